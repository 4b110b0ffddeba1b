/*
 * Shows the result of a simulated exam as a full-width dialog. The caller sets rate, and
 * optionally onConfirmClick, before the view is created, because onViewCreated reads rate once to
 * choose the title, the notice and the circle backgrounds. mBinding is assigned in onCreateView
 * and used in onViewCreated, so that order is required. Confirm runs the callback and then
 * dismisses the dialog; close only dismisses it. Both buttons ignore repeat taps for a short time.
 */
package com.norteria.easydriving.mod_main.module.simulation

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogExamSubmtBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamSubmitDialog() : DialogFragment()  {

    lateinit var mBinding: DialogExamSubmtBinding
    /**
     * Read only in onViewCreated, so changing it after the view exists does not update the text.
     */
    var rate = 0
    var onConfirmClick : (() -> Unit)? = null

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the root is returned as the fragment's view.
        mBinding = DialogExamSubmtBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs once the dialog and its window exist, then makes the window full width, wrapping
        // its content height, and centered.
        val window: Window? = dialog!!.window
        window?.let {
            // 设置居中
            window.setGravity(Gravity.CENTER)
            // 设置布局 宽高
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title = ""
        var notify = ""
        // The branches are tried in order, so each covers values above the previous bound. For
        // example, 92 fails the first two checks and matches the third. A rate above 100 matches
        // no branch and leaves title and notify empty.
        when {
            rate <= 60 -> {
                // 0-60
                title = "潜力学员"
                notify = "正确率<font color='#FF4B3B'>较低</font>，继续努力，预计成绩不错"
            }

            rate <= 90 -> {
                // 60-90
                title = "优秀学员"
                notify = "正确率<font color='#FF4B3B'>及格</font>，继续考试，预计可过关"
            }

            rate <= 95 -> {
                // 90-95
                mBinding.circle1Layout.setBackgroundResource(R.drawable.shape_practice_result_blue_bg_1)
                mBinding.circle2Layout.setBackgroundResource(R.drawable.shape_practice_result_blue_bg_2)
                title = "精英学员"
                notify = "正确率<font color='#FF4B3B'>较高</font>，继续加油，正确更高"
            }

            rate <= 100 -> {
                // 95-100
                mBinding.circle1Layout.setBackgroundResource(R.drawable.shape_practice_result_blue_bg_1)
                mBinding.circle2Layout.setBackgroundResource(R.drawable.shape_practice_result_blue_bg_2)
                title = "驾考大神"
                notify = "正确率<font color='#FF4B3B'>极高</font>，继续保持，轻松过关"
            }
        }
        mBinding.rateText.text = "$rate"
        mBinding.titleText.text = title
        // Parsed as HTML so the font tag colors the highlighted word.
        mBinding.notifyText.text = Html.fromHtml(notify)

        // 防止重复点击：点击后 600 毫秒内忽略后续点击
        var isConfirmClicked = false
        mBinding.confirmText.setOnClickListener {
            // MainScope runs on the main thread, so the check and the setting of the flag in one
            // coroutine cannot interleave with another tap's coroutine before the delay.
            MainScope().launch {
                if (isConfirmClicked) return@launch
                onConfirmClick?.invoke()
                dismissAllowingStateLoss()
                isConfirmClicked = true
                delay(600L)
                isConfirmClicked = false
            }
        }

        // Same guard pattern as confirm, with its own flag and no callback.
        var isCloseClicked = false
        mBinding.closeText.setOnClickListener {
            MainScope().launch {
                if (isCloseClicked) return@launch
                dismissAllowingStateLoss()
                isCloseClicked = true
                delay(600L)
                isCloseClicked = false
            }
        }
    }
}
