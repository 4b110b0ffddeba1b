/*
 * Wraps Glide loads into ImageViews. Each public method builds a RequestOptions with error and
 * placeholder drawables, a disk cache strategy, and sometimes a rounded-corner transform or fixed
 * size. It then hands the options to a private loader chosen by model type: url string, file path,
 * File, Uri or resource id. Those loaders start the request from the view's context and let Glide
 * write into the view. The url and file-path loaders catch and drop exceptions, while the Uri,
 * File and resource-id loaders let them propagate. The two listener classes report success or
 * failure to caller callbacks for loadGifWithCallbacks.
 */
package app.util.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.NonNull
import app.util.dimen.DensityConverter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.norteria.easydriving.mod_base.R
import image.transform.RoundedCornersTransform as GlideRoundTransform
import java.io.File

/**
 * 图片加载工具类
 */
object ImageLoader {

    /**
     * 加载网络图片, 圆角
     * @param view ImageView
     * @param url String
     * @param radius Int
     * @param error Int
     * @param placeholder Int
     */
    fun loadRoundCorners(view: ImageView, url: String?,
                         radius: Int = 180,
                         error: Int = R.mipmap.ic_load_error,
                         placeholder: Int = R.mipmap.ic_load_placeholder) {

        // A zero error or placeholder id skips that option, so nothing is shown in that state. The
        // default radius of 180 is passed straight to the corner transform.
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(GlideRoundTransform(radius))
                .apply { if (error != 0) this.error(error) }
                .apply { if (placeholder != 0) this.placeholder(placeholder) }

        loadUrl(view, url, options)
    }

    /**
     * 加载网络图片
     * @param view ImageView
     * @param url String?
     * @param targetWidth Int
     * @param targetHeight Int
     * @param error Int
     * @param placeholder Int
     */
    fun loadThumbnailSized(view: ImageView, url: String?,
                           targetWidth: Int,
                           targetHeight: Int,
                           error: Int = R.mipmap.ic_load_error,
                           placeholder: Int = R.mipmap.ic_load_placeholder) {
        // 宽度固定为176dp，高度按目标宽高比例计算
        val width = DensityConverter.dpToPxSystem(176f)
        // Multiplying before dividing keeps the target aspect ratio in integer math. For a width
        // of 528 px and a 1920 by 1080 target, height is 528 * 1080 / 1920 = 297, whereas dividing
        // first would truncate 1080 / 1920 to 0. A targetWidth of 0 throws ArithmeticException
        // before any load starts.
        val height = width * targetHeight / targetWidth
        // Unlike loadRoundCorners, the placeholder and error ids are passed without a zero check.
        // The override makes Glide decode at width by height.
        val options = RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(width, height)
                .transform(GlideRoundTransform(3))

        loadUrl(view, url, options)
    }

    /**
     * 加载网络图片, 缩略图
     * @param view ImageView
     * @param url String
     * @param error Int
     * @param placeholder Int
     */
    fun loadThumbnail(view: ImageView, url: String?,
                      error: Int = R.mipmap.ic_load_error,
                      placeholder: Int = R.mipmap.ic_load_placeholder) {

        // Same options as loadThumbnailSized, except there is no fixed override size.
        val options = RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(GlideRoundTransform(3))

        loadUrl(view, url, options)
    }

    /**
     * 直接加载资源图片
     */
    fun loadResIdDirect(view: ImageView, imageResId: Int) {
        // No options are applied, so there is no placeholder, error image or cache setting. There
        // is also no try/catch, so any exception from Glide.with reaches the caller.
        Glide.with(view.context)
            .load(imageResId)
            .into(view)
    }

    /**
     *  加载对应的图片
     *  @param resId -> 资源id
     */
    fun loadResourceWithPlaceholder(view: ImageView, resId: Int?,
                                    error: Int = R.mipmap.ic_load_error,
                                    placeholder: Int = R.mipmap.ic_load_placeholder) {
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // A null resId goes to Glide as a null model, so the load fails and the error image is
        // shown.
        loadResourceId(view, resId, options)
    }

    /**
     * 加载对应的图片
     * @param transform Int 圆角
     * @param error Int
     */
    fun loadResourceWithError(view: ImageView, resId: Int?,
                              transform: Int = 10,
                              error: Int = R.mipmap.ic_load_error) {
        // No placeholder or disk cache strategy is set here, so Glide's defaults apply to those.
        // transform is the corner radius and defaults to 10.
        val options = RequestOptions()
            .transform(GlideRoundTransform(transform))
            .error(error)

        loadResourceId(view, resId, options)
    }

    /**
     * 直接加载本地图片文件
     * @param imagePath String?
     * @param options BaseRequestOptions
     * @param asGif Boolean
     */
    private fun loadFilePath(view: ImageView, imagePath: String?, @NonNull options: BaseRequestOptions<*>, asGif: Boolean = false) {
        try {
            // A null path reaches Glide as a null model and ends as a failed load that shows the
            // error image. The catch hides failures from Glide.with.
            val file = imagePath?.let { File(it) }
            // asGif forces GIF decoding, so a file that is not a GIF fails and shows the error
            // image.
            if (asGif) {
                Glide.with(view.context).asGif().load(file).apply(options).into(view)
            } else {
                Glide.with(view.context).load(file).apply(options).into(view)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 加载本地一张图片
     * @param view ImageView
     * @param imagePath String?
     * @param error Int
     * @param placeholder Int
     * @param asGif 是否动态图
     */
    fun loadLocalFile(view: ImageView, imagePath: String?,
                      error: Int = R.mipmap.ic_load_error,
                      placeholder: Int = R.mipmap.ic_load_placeholder,
                      asGif: Boolean = false) {

        // Zero error or placeholder ids are skipped, as in loadRoundCorners.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply{ if (error != 0) this.error(error) }
            .apply{ if (placeholder != 0) this.placeholder(placeholder) }

        loadFilePath(view, imagePath, options, asGif)
    }

    /**
     * 加载图片
     * @param uri Uri?
     * @param imageError Int 加载出错时显示的图片
     * @param imagePlaceholder Int 占位图片
     */
    fun loadUriWithPlaceholder(view: ImageView, uri: Uri?,
                               imageError: Int = R.mipmap.ic_load_error,
                               imagePlaceholder: Int = R.mipmap.ic_load_placeholder) {

        val options = RequestOptions()
            .placeholder(imagePlaceholder)
            .error(imageError)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // loadUri has no try/catch, so a failure in Glide.with propagates to the caller.
        loadUri(view, uri, options)
    }

    /**
     * 加载图片
     * @param file File? 文件类型
     * @param imageError Int 加载出错时显示的图片
     * @param imagePlaceholder Int 占位图片
     */
    fun loadFileWithPlaceholder(view: ImageView, file: File?,
                                imageError: Int = R.mipmap.ic_load_error,
                                imagePlaceholder: Int = R.mipmap.ic_load_placeholder) {

        val options = RequestOptions()
            .placeholder(imagePlaceholder)
            .error(imageError)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // loadFile has no try/catch, so a failure in Glide.with propagates to the caller.
        loadFile(view, file, options)
    }

    /**
     * 加载网络图片
     * @param url String?
     * @param error Int
     * @param placeholder Int
     */
    fun loadUrlWithPlaceholder(view: ImageView, url: String?,
                     error: Int = R.mipmap.ic_load_error,
                     placeholder: Int = R.mipmap.ic_load_placeholder) {

        // Same options as loadLocalFile, but the string goes to loadUrl and is passed to Glide as
        // is.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply { if (error != 0) this.error(error) }
            .apply { if (placeholder != 0) this.placeholder(placeholder) }

        loadUrl(view, url, options)
    }

    /**
     * 中心裁剪
     */
    fun loadCenterCrop(view: ImageView, url: String?,
                       error: Int = R.mipmap.ic_load_error,
                       placeholder: Int = R.mipmap.ic_load_placeholder) {
        // centerCrop scales the image to fill the view and crops the overflow. No corner transform
        // is added.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        loadUrl(view, url, options)
    }

    /**
     * Both branches wrap url in a File, so the string is read as a local file path. asGif has no
     * default: true selects GIF decoding with GifLoadListener, and false selects plain drawable
     * decoding with DrawableLoadListener. Either listener calls onSuccess or onFail.
     */
    fun loadGifWithCallbacks(view: ImageView, url: String?,
                             error: Int = R.mipmap.ic_load_error,
                             placeholder: Int = R.mipmap.ic_load_placeholder,
                             // 成功回调
                             onSuccess: (() -> Unit)? = null,
                             // 失败回调
                             onFail: (() -> Unit)? = null,
                             asGif: Boolean) {

        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply { if (error != 0) this.error(error) }
            .apply { if (placeholder != 0) this.placeholder(placeholder) }

        // A null url reaches Glide as a null model, so the load fails and onFail runs.
        try {
            if (asGif) {
                Glide
                    .with(view.context)
                    .asGif()
                    .load(url?.let { File(it) })
                    .apply(options)
                    .addListener(GifLoadListener(onFail, view, onSuccess))
                    .into(view)
            } else {
                Glide
                    .with(view.context)
                    .load(url?.let { File(it) })
                    .apply(options)
                    .addListener(DrawableLoadListener(onFail, onSuccess))
                    .into(view)
            }
        } catch (e: java.lang.Exception) {
            e.message.toString()
        }
    }

    /**
     * 圆角
     * @param view ImageView
     * @param url String
     * @param transform Int
     * @param error Int
     * @param placeholder Int
     */
    fun loadRoundCornersWithPlaceholder(view: ImageView, url: String?,
                                        transform: Int = 10,
                                        placeholder: Int = R.mipmap.ic_load_placeholder,
                                        error: Int = R.mipmap.ic_load_error) {

        // Error and placeholder are set without zero checks, and unlike loadRoundCorners no disk
        // cache strategy is given.
        val options = RequestOptions()
            .transform(GlideRoundTransform(transform))
            .error(error)
            .placeholder(placeholder)

        loadUrl(view, url, options)
    }

    /**
     * 私有方法
     * @param uri Uri?
     * @param options BaseRequestOptions
     */
    private fun loadUri(view: ImageView, uri: Uri?, @NonNull options: BaseRequestOptions<*>){
        // Unlike loadUrl, there is no try/catch, so exceptions from Glide.with reach the caller.
        Glide
            .with(view.context)
            .load(uri)
            .apply(options)
            .into(view)
    }

    /**
     * 私有方法
     * @param file File?
     * @param options BaseRequestOptions
     */
    private fun loadFile(view: ImageView, file: File?, @NonNull options: BaseRequestOptions<*>){
        // Same as loadUri but with a File model, which may be null.
        Glide
            .with(view.context)
            .load(file)
            .apply(options)
            .into(view)
    }

    /**
     * 通过资源id加载图片
     * @param resourceId Int
     * @param options BaseRequestOptions
     */
    private fun loadResourceId(view: ImageView, resourceId: Int?, @NonNull options: BaseRequestOptions<*>) {
        // A null resourceId reaches Glide as a null model and ends as a failed load.
        Glide
            .with(view.context)
            .load(resourceId)
            .apply(options)
            .into(view)
    }

    /**
     * 私有方法
     * @param url String?
     * @param options BaseRequestOptions
     */
    private fun loadUrl(view: ImageView, url: String?, @NonNull options: BaseRequestOptions<*>) {
        // Any exception thrown while starting the request is swallowed, so the caller gets no
        // signal of it.
        try {
            Glide
                .with(view.context)
                .load(url)
                .apply(options)
                .into(view);
        } catch (e: Exception) {
        }
    }

    /**
     * 私有方法
     * @param url String?
     * @param options BaseRequestOptions
     */
    private fun loadGifUrl(view: ImageView, url: String?,
                           @NonNull options: BaseRequestOptions<*>) {

        try {
            Glide
                .with(view.context)
                .asGif()
                .load(url)
                .apply(options)
                .into(view)
        } catch (e: Exception) {
        }
    }

    /**
     * gif加载是否成功；成功回调
     */
    class GifLoadListener(
        private val onFail: (() -> Unit)?,
        private val view: ImageView,
        private val onSuccess: (() -> Unit)?,
    ) : RequestListener<GifDrawable> {
        /**
         * Returning true marks the failure as handled. Glide does not pass it on to the target, so
         * the error drawable from the options is not shown and only onFail runs.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean,
        ): Boolean {
            onFail?.invoke()

            return true
        }

        /**
         * Sets the drawable on the view, loops it forever and starts it before onSuccess.
         * Returning false still lets Glide deliver the resource to the target as usual.
         */
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            resource?.setLoopCount(GifDrawable.LOOP_FOREVER)
            view.setImageDrawable(resource)
            resource?.start()
            onSuccess?.invoke()

            return false
        }
    }

    /**
     * 图片加载是否成功；成功回调
     */
    class DrawableLoadListener(
        private val onFail: (() -> Unit)?,
        private val onSuccess: (() -> Unit)?,
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Returning true, as in GifLoadListener, keeps the target from showing the error
            // drawable.
            onFail?.invoke()

            return true
        }

        /**
         * onSuccess runs before Glide hands the drawable to the view, because this listener
         * returns false.
         */
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            onSuccess?.invoke()

            return false
        }
    }


}
