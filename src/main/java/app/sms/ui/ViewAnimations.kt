/*
 * Provides fire-and-forget property animations on a View, each started immediately. Apart from
 * fadeIn, each runs 500 ms forward and then 500 ms back through repeatCount 1 with REVERSE, so the
 * view ends where it started.
 */
package app.sms.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ViewAnimations {
  fun fadeIn(
    view: View,
    duration: Long,
    onEnd: ((Animator) -> Unit)? = null,
    onCancel: ((Animator) -> Unit)? = null
  ) {
    // Alpha starts at 0.3 rather than 0 and ends at 1 whatever the view's prior alpha was; the
    // listener relays only end and cancel.
    ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f).apply {
      this.duration = duration
      repeatCount = 0
      interpolator = AccelerateDecelerateInterpolator()
      addListener(AnimatorCallbacks(onEnd, onCancel))
      start()
    }
  }

  fun pulse(view: View) {
    val animation = AnimatorSet()
    val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f).apply {
      duration = 500
      repeatCount = 1
      repeatMode = ValueAnimator.REVERSE
      start()
    }
    ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f).apply {
      duration = 500
      repeatCount = 1
      repeatMode = ValueAnimator.REVERSE
      // Both axes scale to 1.5 and back, about 1000 ms in total.
      animation.playTogether(scaleX, this)
    }
    animation.start()
  }

  fun spin(view: View) {
    ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
      duration = 500
      repeatCount = 1
      repeatMode = ValueAnimator.REVERSE
      start()
    }
  }

  fun pulseHorizontal(view: View) {
    ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f).apply {
      duration = 500
      repeatCount = 1
      repeatMode = ValueAnimator.REVERSE
      start()
    }
  }

  fun shakeX(view: View) {
    // translationX is in pixels, so the view moves 100 pixels right and then back.
    ObjectAnimator.ofFloat(view, "translationX", 0f, 100f).apply {
      duration = 500
      repeatCount = 1
      repeatMode = ValueAnimator.REVERSE
      start()
    }
  }

}
