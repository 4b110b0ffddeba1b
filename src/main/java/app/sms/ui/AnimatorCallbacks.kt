/*
 * Adapts two optional lambdas to Animator.AnimatorListener: end and cancel are forwarded, start
 * and repeat are ignored, and a null lambda drops its event.
 */
package app.sms.ui

import android.animation.Animator

class AnimatorCallbacks(
  private val onEnd: ((Animator) -> Unit)?,
  private val onCancel: ((Animator) -> Unit)?
) : Animator.AnimatorListener {
  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    onEnd?.invoke(animation)
  }

  override fun onAnimationCancel(animation: Animator) {
    onCancel?.invoke(animation)
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
