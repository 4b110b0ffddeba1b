/*
 * A DialogFragment base whose subclass supplies a layout resource, which onCreateView inflates.
 * onStart then styles the window from overridable gravity, width, height and animation hooks. The
 * show helpers register it with an activity's or fragment's manager under getTagName. Positive and
 * negative actions dismiss the dialog, then call their callbacks, while cancel and dismiss events
 * are forwarded to their own callbacks.
 */
package com.torvinor.ui.core.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

abstract class BaseDialog : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutResID(): Int

    /**
     * The value -1 keeps the window's default animation, because onStart assigns windowAnimations
     * only for other values.
     */
    open fun getWindowAnimation(): Int = -1
    open fun getGravity(): Int = Gravity.NO_GRAVITY
    open fun getViewWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    open fun getViewHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.apply {
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val attr = attributes
                attr.gravity = getGravity()
                attr.width = getViewWidth()
                attr.height = getViewHeight()
                if (getWindowAnimation() != -1) {
                    attr.windowAnimations = getWindowAnimation()
                }
                // Assigning attributes back is what applies the modified params to the window.
                attributes = attr
            }
        }
    }


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container supplies layout params while attachToRoot is false, leaving attachment to
        // the fragment machinery.
        val view = LayoutInflater.from(context).inflate(getLayoutResID(), container, false) as View
        return view

    }

    /**
     * 弹出弹框，传递context
     */
    fun showFromContext(context: Context): BaseDialog {
        // Only an AppCompatActivity is accepted. Any other context, such as the application
        // context, throws.
        if (context is AppCompatActivity) {
            showFromActivity(context)
        } else {
            throw IllegalArgumentException("invalid context")
        }
        return this
    }

    /**
     * 弹出弹框，传递activity
     */
    fun showFromActivity(activity: AppCompatActivity): BaseDialog {
        this.show(activity.supportFragmentManager, this.getTagName())
        return this
    }

    /**
     * 弹出弹框，传递Fragment
     */
    fun showFromFragment(fragment: Fragment): BaseDialog {
        // Using childFragmentManager ties the dialog to the hosting fragment's lifecycle.
        this.show(fragment.childFragmentManager, this.getTagName())
        return this
    }

    /**
     * Two instances of the same class share this default tag.
     */
    open fun getTagName(): String = this.javaClass.simpleName

    fun actionPositiveClick() {
        // Dismissal is requested first, and then the callback receives this dialog.
        this.dismiss()
        positiveCallback?.invoke(this)
    }

    fun actionNegativeClick() {
        this.dismiss()
        negativeCallback?.invoke(this)
    }

    var positiveCallback: ((BaseDialog) -> Unit)? = null
    var negativeCallback: ((BaseDialog) -> Unit)? = null

    var cancelCallback: ((BaseDialog) -> Unit)? = null
    var dismissCallback: ((BaseDialog) -> Unit)? = null


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback?.invoke(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(this)
    }
}
