/*
 * Adapts a Glide load to a plain callback, so callers such as DualGifLooper receive the
 * GifDrawable directly.
 */
package com.norteria.easydriving.mod_main.utils

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget

/**
 * GifTarget
 * 一个通用的 Glide GifDrawable 加载目标，
 * 加载完成后通过回调返回 GifDrawable 实例。
 *
 */
class GifTarget(private val onReady: (GifDrawable) -> Unit) :
    CustomTarget<GifDrawable>() {

    override fun onResourceReady(
        resource: GifDrawable,
        transition: com.bumptech.glide.request.transition.Transition<in GifDrawable>?
    ) {
        onReady(resource)
    }

    /**
     * Nothing is detached here, so a drawable already passed to onReady stays with whoever stored
     * it.
     */
    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
        // 清理时不做操作
    }
}
