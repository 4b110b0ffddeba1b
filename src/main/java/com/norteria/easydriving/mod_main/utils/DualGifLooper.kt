/*
 * Plays two GIFs in turn in two image views, showing one view at a time and switching when the
 * visible GIF finishes a single pass. start loads the first GIF, then the second, and begins play
 * only once both drawables are held. Each play method registers a one-shot end callback that hands
 * over to the other.
 */
package com.norteria.easydriving.mod_main.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable

class DualGifLooper(
    private val context: Context,
    private val imageView1: ImageView,
    private val gifRes1: String,
    private val imageView2: ImageView,
    private val gifRes2: String
) {
    private var gif1: GifDrawable? = null
    private var gif2: GifDrawable? = null

    fun start() {
        loadGif(gifRes1) { gif ->
            gif1 = gif
            // A loop count of 1 stops each GIF after one pass, which fires onAnimationEnd and
            // drives the switch.
            gif1?.setLoopCount(1)
            loadGif(gifRes2) { gif2Loaded ->
                gif2 = gif2Loaded
                gif2?.setLoopCount(1)
                playGif1()
            }
        }
    }

    private fun loadGif(resId: String, onReady: (GifDrawable) -> Unit) {
        Glide.with(context)
            .asGif()
            .load(resId)
            .into(GifTarget(onReady))
    }



    private fun playGif1() {
        imageView2.visibility = View.GONE
        imageView1.visibility = View.VISIBLE

        // If the first drawable is null, nothing plays and the cycle stops here.
        gif1?.let { gif ->
            gif.registerAnimationCallback(object :
                androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: android.graphics.drawable.Drawable?) {
                    // The callback is removed before switching, so callbacks don't pile up on the
                    // drawable, one per pass, each calling playGif2.
                    gif.unregisterAnimationCallback(this)
                    playGif2()
                }
            })
            imageView1.setImageDrawable(gif)
            gif.start()
        }
    }

    private fun playGif2() {
        imageView1.visibility = View.GONE
        imageView2.visibility = View.VISIBLE

        gif2?.let { gif ->
            gif.registerAnimationCallback(object :
                androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: android.graphics.drawable.Drawable?) {
                    gif.unregisterAnimationCallback(this)
                    playGif1()
                }
            })
            imageView2.setImageDrawable(gif)
            gif.start()
        }
    }
}
