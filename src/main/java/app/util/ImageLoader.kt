/*
 * Implements the EasyPhotos ImageEngine with Glide as a lazily created singleton. Still images and
 * GIFs load with a cross-fade, and a blocking call fetches decoded bitmaps.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine
import java.util.concurrent.ExecutionException

class ImageLoader : ImageEngine {

    companion object {
        @Volatile
        private var instance: ImageLoader? = null

        fun getInstance(): ImageLoader {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside the lock stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: ImageLoader().also { instance = it }
            }
        }
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getCacheBitmap(context: Context, uri: Uri, w: Int, h: Int): Bitmap {
        // submit(w, h).get() blocks until Glide finishes decoding, so this must run off the main
        // thread.
        return Glide.with(context).asBitmap().load(uri).submit(w, h).get() as Bitmap
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView)
    }

}
