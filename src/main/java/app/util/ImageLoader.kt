package app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import java.util.concurrent.ExecutionException

class ImageLoader : e.r.a.f.a_2 {

    companion object {
        @Volatile
        private var instance: ImageLoader? = null

        fun getInstance(): ImageLoader {
            return instance ?: synchronized(this) {
                instance ?: ImageLoader().also { instance = it }
            }
        }
    }

    override fun a(context: Context, uri: Uri, imageView: ImageView) {
        e.g.a.b.D(context).c(uri).I1(e.g.a.r.r.f.c_2.n()).m1(imageView)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun b(context: Context, uri: Uri, w: Int, h: Int): Bitmap {
        return e.g.a.b.D(context).u().c(uri).D1(w, h).get() as Bitmap
    }

    override fun c(context: Context, gifUri: Uri, imageView: ImageView) {
        e.g.a.b.D(context).x().c(gifUri).I1(e.g.a.r.r.f.c_2.n()).m1(imageView)
    }

    override fun d(context: Context, gifUri: Uri, imageView: ImageView) {
        e.g.a.b.D(context).u().c(gifUri).m1(imageView)
    }

}
