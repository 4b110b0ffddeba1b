/*
 * Fits an activity's first content child to the window's visible frame. attach builds an instance
 * whose global layout listener recomputes the visible height on each layout pass and resizes the
 * child's FrameLayout params only when that height has changed.
 */
package app.sms.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class KeyboardAdjuster private constructor(activity: Activity, fullscreen: Boolean) {
  private val contentParams: FrameLayout.LayoutParams
  private val contentView: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
  private var lastVisibleHeight = 0

  init {
    contentView.viewTreeObserver
      .addOnGlobalLayoutListener { adjustContentHeight(fullscreen) }
    contentParams = contentView.layoutParams as FrameLayout.LayoutParams
  }

  private fun visibleHeight(fullscreen: Boolean): Int {
    Rect().run {
      contentView.getWindowVisibleDisplayFrame(this)
      // In fullscreen the top inset is not subtracted, so the bottom edge alone is the height.
      return if (fullscreen) this.bottom else this.bottom - this.top
    }
  }

  // shrinks the content to the visible area while more than a quarter of the root is covered
  private fun adjustContentHeight(fullscreen: Boolean) {
    val visibleHeight = visibleHeight(fullscreen)
    if (visibleHeight != lastVisibleHeight) {
      val heightDifference = contentView.rootView.height - visibleHeight
      // With a root of 2000 and 1200 visible, the difference of 800 exceeds 500, so the height
      // becomes 1200; with 1900 visible the difference is 100, so the height is 2000.
      if (heightDifference > contentView.rootView.height / 4) {
        contentParams.height = contentView.rootView.height - heightDifference
      } else {
        contentParams.height = contentView.rootView.height
      }
      contentView.requestLayout()
      // Remembering the height stops the layout pass that requestLayout triggers from resizing
      // again.
      lastVisibleHeight = visibleHeight
    }
  }

  companion object {
    fun attach(activity: Activity, fullscreen: Boolean = false) {
      KeyboardAdjuster(activity, fullscreen)
    }
  }
}
