/*
 * A full-screen popup that can dim the host activity while shown. Each show method calls the
 * platform show first and, if dimBehind is set, lowers the activity window's alpha to 0.6; dismiss
 * sets it back to 1. The content view gets a key listener so the back key dismisses the popup. A
 * background drawable kept in a field lets toggling outside-touchability attach or detach it. The
 * animator builders step the window alpha between dimAmount and 1.
 */
package ui.window

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.torvinor.ui.R

open class DimPopupWindow(val context: Context) : PopupWindow() {
    /**
     * Read at every show and again at dismiss, so it must keep one value across a show/dismiss
     * cycle or the activity stays at lowered alpha.
     */
    var dimBehind = false
    /**
     * Lower bound of the show and dismiss animators; it is not the alpha that dimActivityWindow
     * uses.
     */
    private val dimAmount = 0.88f
    /**
     * Drawable that setOutsideTouchable attaches when outside touches are enabled; a transparent
     * one is created the first time it is needed.
     */
    private var background: Drawable? = null

    init {
        setAnimationStyle(R.style.MyPopUpWindow)
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Goes through the overridden setter, which installs a transparent background here because
        // none is stored yet.
        isOutsideTouchable = true
        isFocusable = true
        // Lets the popup window extend beyond the screen bounds.
        isClippingEnabled = false
    }



    private fun bindBackKeyListener(view: View?) {
        if (view != null) {
            // The view needs focus for key events to reach its key listener.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.setOnKeyListener { v, keyCode, event ->
                onBackKeyDismiss(
                    this,
                    v,
                    keyCode,
                    event
                )
            }
        }
    }

    override fun setContentView(view: View?) {
        // A null view is ignored, so the current content stays in place.
        if (view != null) {
            view.measure(View.MeasureSpec.AT_MOST, 0)
            super.setContentView(view)
            bindBackKeyListener(view)
        }
    }

    override fun setOutsideTouchable(z: Boolean) {
        super.setOutsideTouchable(z)
        // Enabling applies the stored background, creating it if absent. Disabling detaches it but
        // keeps it stored for later.
        if (z) {
            if (background == null) {
                this.background = ColorDrawable(Color.TRANSPARENT)
            }
            super.setBackgroundDrawable(background)
        } else {
            super.setBackgroundDrawable(null)
        }
    }

    private fun onBackKeyDismiss(popup: DimPopupWindow, view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Any other key is left unhandled by returning false; the back key dismisses and is
        // consumed.
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        popup.dismiss()
        return true
    }

    override fun dismiss() {
        super.dismiss()
        // Alpha is restored only after the platform dismiss has run.
        if (dimBehind) restoreActivityWindow()
    }

    /**
     * Only an Activity context is dimmed; any other context leaves every window untouched.
     */
    private fun dimActivityWindow() {
        (context as? Activity)?.let {
            val attributes = it.window.attributes
                .apply { this.alpha = 0.6f.also { alpha -> this.alpha = alpha } }

            // Reassigning the attributes is what makes the window apply the new alpha.
            it.window.attributes = attributes
        }
    }

    /**
     * Sets the activity window alpha back to 1, again only for an Activity context.
     */
    private fun restoreActivityWindow() {
        (context as? Activity)?.let {
            val attributes = it.window.attributes
                .apply { this.alpha = 1f.also { alpha -> this.alpha = alpha } }

            it.window.attributes = attributes
        }
    }

    override fun setBackgroundDrawable(background: Drawable) {
        this.background = background
        // The self-assignment re-runs the overridden setter, so the new drawable is attached only
        // while outside touches are enabled.
        isOutsideTouchable = isOutsideTouchable
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        // Dimming follows the platform show, and each show overload repeats this order.
        if (dimBehind) dimActivityWindow()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        if (dimBehind) dimActivityWindow()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        if (dimBehind) dimActivityWindow()
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        if (dimBehind) dimActivityWindow()
    }

    private fun createShowAnimator(): ValueAnimator {
        // Steps the window alpha from 0.88 up to 1 over 320 ms through applyWindowAlpha.
        val animator = ValueAnimator.ofFloat(dimAmount, 1f)
        animator.addUpdateListener { onShowAnimationUpdate(this, it) }
        animator.duration = 320
        return animator
    }

    private fun onShowAnimationUpdate(popup: DimPopupWindow, animation: ValueAnimator) {
        val amount = animation.animatedValue as Float
        popup.applyWindowAlpha(amount)
    }

    private fun createDismissAnimator(): ValueAnimator {
        // Runs from 1 down to 0.88 over 360 ms.
        val animator = ValueAnimator.ofFloat(1f, dimAmount)
        animator.addUpdateListener { onDismissAnimationUpdate(it) }
        animator.duration = 360
        return animator
    }

    private fun onDismissAnimationUpdate(animation: ValueAnimator) {
        val amount = animation.animatedValue as Float
    }

    private fun applyWindowAlpha(amount: Float) {
        // Requires an Activity context because the cast throws otherwise, unlike the safe cast in
        // dimActivityWindow.
        val activity = context as Activity
        val attributes = activity.window.attributes
            .apply { this.alpha = amount.also { alpha -> this.alpha = alpha } }

        activity.window.attributes = attributes
    }
}
