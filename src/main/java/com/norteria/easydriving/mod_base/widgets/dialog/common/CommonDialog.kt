/*
 * A reusable confirm dialog that callers set up through setters before showing it. The setters
 * only store values in fields. onCreateView reads those fields once to fill the inflated layout,
 * so a setter called after the view exists changes nothing on screen. The dialog shows either a
 * positive/negative button row or a single know button that reuses the positive text and listener.
 * Each click dismisses the dialog first and then calls the matching listener, if one is set.
 */
package com.norteria.easydriving.mod_base.widgets.dialog.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_base.R

class CommonDialog : DialogFragment() {

    private var tipsView: TextView? = null
    private var contentView: TextView? = null
    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null
    private var knowButton: TextView? = null
    private var notifyView: TextView? = null
    /**
     * Starts true so the tips line shows unless hideTips is called.
     */
    private var isShowTips = true
    private var tipsText = ""
    private var contentText = ""
    private var positiveText = ""
    private var negativeText = ""
    private var notifyText = ""
    private var onlyShowKnowButton = false
    private var negativeClickListener: OnNegativeClickListener? = null
    private var positiveClickListener: OnPositiveClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets a fully transparent window background. This relies on the dialog already existing
        // when the view is created, or the non-null assertion throws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        val root: View = inflater.inflate(R.layout.dialog_common, container, false)
        tipsView = root.findViewById(R.id.tv_tips)
        contentView = root.findViewById(R.id.tv_content)
        positiveButton = root.findViewById(R.id.tv_positive)
        negativeButton = root.findViewById(R.id.tv_negative)
        knowButton = root.findViewById(R.id.tv_know)
        notifyView = root.findViewById(R.id.tv_notify)

        // Each empty string leaves the layout's own default text in place.
        if (!TextUtils.isEmpty(tipsText)) {
            tipsView?.text = tipsText
        }
        if (!TextUtils.isEmpty(contentText)) {
            // Content is parsed as HTML, so markup such as bold tags renders instead of showing as
            // raw text.
            contentView?.text = Html.fromHtml(contentText)
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton?.text = positiveText
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton?.text = negativeText
        }

        // The notify line is made visible only here, and only when its text is non-empty.
        if (!TextUtils.isEmpty(notifyText)) {
            notifyView?.text = notifyText
            notifyView?.visibility = View.VISIBLE
        }
        if (!isShowTips) {
            tipsView?.visibility = View.GONE
        }
        // In know mode the two-button row is hidden. A non-empty positive text, such as "OK",
        // becomes the know button's label.
        if (onlyShowKnowButton) {
            knowButton?.visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.ll_common_choose).visibility =
                View.GONE
            if (!TextUtils.isEmpty(positiveText)) {
                knowButton?.text = positiveText
            }
        }
        // All three click handlers are attached even when their buttons are hidden.
        knowButton?.setOnClickListener { view -> onKnowClicked(view) }
        positiveButton?.setOnClickListener { view -> onPositiveClicked(view) }
        negativeButton?.setOnClickListener { view -> onNegativeClicked(view) }
        return root
    }



    // The single "know" button acts as the positive button
    private fun onKnowClicked(view: View) {
        dismiss()
        if (positiveClickListener != null) {
            positiveClickListener!!.onClick()
        }
    }

    //点击确定按钮
    private fun onPositiveClicked(view: View) {
        // The listener runs after dismiss is requested, so it cannot rely on the dialog's views
        // still being shown.
        dismiss()
        if (positiveClickListener != null) {
            positiveClickListener!!.onClick()
        }
    }

    //点击取消按钮
    private fun onNegativeClicked(view: View) {
        dismiss()
        if (negativeClickListener != null) {
            negativeClickListener!!.onClick()
        }
    }

    fun hideTips(): CommonDialog {
        isShowTips = false
        return this
    }

    fun setTipsText(text: String): CommonDialog {
        tipsText = text
        return this
    }

    fun setContentText(text: String): CommonDialog {
        contentText = text
        return this
    }

    fun setPositiveText(text: String): CommonDialog {
        positiveText = text
        return this
    }

    fun setNegativeText(text: String): CommonDialog {
        negativeText = text
        return this
    }

    fun setNotifyText(text : String):CommonDialog{
        notifyText = text
        return this
    }

    /**
     * Unlike the text setters, the listener setters return Unit and cannot be chained.
     */
    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        negativeClickListener = onNegativeClickListener
    }

    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        positiveClickListener = onPositiveClickListener
    }
    /**
     * Wraps the lambda in the interface so both overloads share one field. A later call replaces
     * any earlier listener.
     */
    fun setOnNegativeClickListener(l:() -> Unit) {
        negativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l()
            }
        }
    }

    fun setOnPositiveClickListener(l:() -> Unit) {
        positiveClickListener = object : OnPositiveClickListener {
            override fun onClick() {
                l()
            }
        }
    }

    interface OnNegativeClickListener {
        fun onClick()
    }

    interface OnPositiveClickListener {
        fun onClick()
    }

    /**
     * Must be called before the view is created, because only onCreateView reads this flag.
     */
    fun setOnlyShowKnowButton() {
        onlyShowKnowButton = true
    }

}
