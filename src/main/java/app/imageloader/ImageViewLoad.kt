/*
 * Extension functions on ImageView that hand a bitmap, URI, file, drawable resource id or URL
 * string to Glide and show the result in the view. Each loader takes the same path: return early
 * if the view's context is a finishing Activity, build RequestOptions, create a request with
 * Glide.with(context).load(model), optionally attach the fade_in view animation, then start it
 * with into(this). The groups differ only in options: rounded corners, center crop or circle crop,
 * and caching, which is off for every plain loader and for the resource-id loader of every group.
 * loadBase64 decodes its string and delegates to loadBitmapWithPlaceholder.
 */
package app.imageloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torvinor.ui.R
import image.transform.RoundedCornersTransform
import java.io.File

/**
 * Load the [bitmap].
 */
fun ImageView.loadBitmap(
    bitmap: Bitmap?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    // The guard runs only when the view's own context is an Activity; any other context goes
    // straight to the load. Returning while the Activity is finishing means no request is started
    // for a closing screen, and the view keeps whatever drawable it already had.
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // The placeholder shows while loading and the error drawable on failure; with the default 0,
    // no resource is given for either. DiskCacheStrategy.NONE together with skipMemoryCache(true)
    // keeps the result out of both of Glide's caches, so every call decodes the source again.
    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    // Glide.with(context) ties the request to the view's context, so for an Activity it follows
    // that Activity's lifecycle. Because no fallback is set, a null bitmap makes the request fail
    // and shows the error drawable if one was given.
    val builder = Glide.with(context).load(bitmap).apply(requestOptions)
    if (crossFade) {
        // transition changes the builder in place and returns the same object, so its return value
        // can be dropped; the fade_in animation then plays when the image is set.
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    // into(this) first clears any earlier request on this view, so after rapid repeated calls only
    // the last model is shown. Glide requires this call on the main thread.
    builder.into(this)
}

/**
 * Load the [uri].
 */
fun ImageView.loadUri(
    uri: Uri?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    // The pipeline matches loadBitmap, and Glide's registered loaders resolve the URI. With
    // caching off, a content URI is read again on every call.
    val builder = Glide.with(context).load(uri).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [file].
 */
fun ImageView.loadFile(
    file: File?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    // A null or unreadable file ends in the error drawable. With caching off, the file is decoded
    // from disk on each call, so changes to the file appear on the next load.
    val builder = Glide.with(context).load(file).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [resId].
 */
fun ImageView.loadResource(
    @DrawableRes resId: Int?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    // resId is a nullable Int; Glide loads a non-null value as a drawable resource, and null fails
    // like any other null model.
    val builder = Glide.with(context).load(resId).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [url].
 */
fun ImageView.loadUrl(
    url: String?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    // With disk caching off, the URL is fetched from its source every time, including each time
    // the same view is bound again.
    val builder = Glide.with(context).load(url).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Example: loadBitmapWithError(bmp) uses radius 6, no placeholder or error resource, and the fade.
 */
fun ImageView.loadBitmapWithError(
    bitmap: Bitmap?,
    radius: Int = 6,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // A new RoundedCornersTransform is built from radius on each call. No cache options are set
    // here, so Glide's default disk and memory caching apply.
    val requestOptions = RequestOptions().transform(RoundedCornersTransform(radius))
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(bitmap).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadUriWithError(
    uri: Uri?,
    radius: Int = 6,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // Because caching stays at Glide's defaults, a repeated load of the same uri can be served
    // from cache instead of being read again.
    val requestOptions = RequestOptions().transform(RoundedCornersTransform(radius))
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(uri).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadFileWithError(
    file: File?,
    radius: Int = 6,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // The options match loadUriWithError; only the model type differs.
    val requestOptions = RequestOptions().transform(RoundedCornersTransform(radius))
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(file).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadResourceWithError(
    @DrawableRes resId: Int?,
    radius: Int = 6,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // This is the one WithError loader that also turns off both caches, in line with the resource
    // loaders of the other groups.
    val requestOptions = RequestOptions().transform(RoundedCornersTransform(radius))
        .placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    val builder = Glide.with(context).load(resId).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadUrlWithError(
    url: String?,
    radius: Int = 6,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // With default caching, the image behind a url can come from Glide's cache on later loads
    // instead of being fetched again.
    val requestOptions = RequestOptions().transform(RoundedCornersTransform(radius))
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(url).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load base64 image
 */
fun ImageView.loadBase64(base64Data: String) {
    // Base64.DEFAULT decodes the standard alphabet. Malformed input makes decode throw
    // IllegalArgumentException before Glide is involved.
    val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
    // Decoding runs synchronously on the caller's thread. decodeByteArray returns null for bytes
    // it cannot decode, and that null is passed on as the model.
    val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    // Delegating means the finishing-Activity check runs only after decoding, and the default
    // placeholder, error and fade are used.
    loadBitmapWithPlaceholder(decodedImage)
}

/**
 * Load the [bitmap].
 */
fun ImageView.loadBitmapWithPlaceholder(
    bitmap: Bitmap?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // Only placeholder and error are set; caching stays at Glide's defaults for this loader.
    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(bitmap).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [uri].
 */
fun ImageView.loadUriWithPlaceholder(
    uri: Uri?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
    // This matches loadBitmapWithPlaceholder except for the model type; the uri may be served from
    // cache on repeat loads.
    val builder = Glide.with(context).load(uri).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [file].
 */
fun ImageView.loadFileWithPlaceholder(
    file: File?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(file).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [resId].
 */
fun ImageView.loadResourceWithPlaceholder(
    @DrawableRes resId: Int?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // As in the other groups, the resource loader turns off both caches, unlike its siblings here.
    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    val builder = Glide.with(context).load(resId).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

/**
 * Load the [url].
 */
fun ImageView.loadUrlWithPlaceholder(
    url: String?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().placeholder(placeholder)
        .error(error)
    // Default caching applies, so the same url may be shown from cache without a new fetch.
    val builder = Glide.with(context).load(url).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadBitmapCenterCrop(
    bitmap: Bitmap?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // centerCrop scales the image until it covers the target and trims the overflow. Example: a
    // 200x100 bitmap in a 100x100 view keeps scale 1, since max(100/200, 100/100) is 1, and loses
    // 50 px from each side.
    val requestOptions = RequestOptions().centerCrop().placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(bitmap).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadUriCenterCrop(
    uri: Uri?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().centerCrop().placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(uri).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadFileCenterCrop(
    file: File?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().centerCrop().placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(file).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadResourceCenterCrop(
    @DrawableRes resId: Int?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // Only the resource variant of the CenterCrop group turns off both caches; the others keep
    // Glide's defaults.
    val requestOptions = RequestOptions().centerCrop()
        .placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    val builder = Glide.with(context).load(resId).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadUrlCenterCrop(
    url: String?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().centerCrop().placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(url).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadBitmapTransformed(
    bitmap: Bitmap?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // circleCrop crops to a centered circle sized to the target, with transparent corners.
    // Example: in a 100x100 view the result is a 100 px circle.
    val requestOptions = RequestOptions().circleCrop()
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(bitmap).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadUriTransformed(
    uri: Uri?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().circleCrop()
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(uri).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadFileTransformed(
    file: File?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    val requestOptions = RequestOptions().circleCrop()
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(file).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadResourceTransformed(
    @DrawableRes resId: Int?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // The caching here matches the other resource loaders: neither disk nor memory is used.
    val requestOptions = RequestOptions().circleCrop()
        .placeholder(placeholder)
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
    val builder = Glide.with(context).load(resId).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}

fun ImageView.loadUrlTransformed(
    url: String?,
    placeholder: Int = 0,
    error: Int = 0,
    crossFade: Boolean = true
) {
    if (context is Activity) {
        if ((context as Activity).isFinishing) {
            return
        }
    }

    // Circle crop and default caching, as in loadUriTransformed; only the model type differs.
    val requestOptions = RequestOptions().circleCrop()
        .placeholder(placeholder)
        .error(error)
    val builder = Glide.with(context).load(url).apply(requestOptions)
    if (crossFade) {
        builder.transition(GenericTransitionOptions.with(R.anim.fade_in))
    }
    builder.into(this)
}
