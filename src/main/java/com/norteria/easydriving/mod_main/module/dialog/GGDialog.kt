/*
 * Shows a notice dialog built from bean: title, highlighted remark, formatted time and signature.
 * Set bean, and optionally onDissMissListener, before the view is created, because onViewCreated
 * reads bean only once. Both buttons close through dismissAllowingStateLoss, the only path that
 * fires the listener. The second button first saves the notice's send_ver and popup_kind to the
 * user config. Each button ignores repeat taps for 600 ms using its own flag.
 */
package com.norteria.easydriving.mod_main.module.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.date.DateUtil
import com.norteria.easydriving.mod_main.R
import app.model.Notice as GGBean
import com.norteria.easydriving.mod_main.databinding.DialogGgBinding
import app.text.span.highlightSkills
import e.h0.a.user.UserManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GGDialog : DialogFragment() {

    private lateinit var mBinding: DialogGgBinding
    var bean: GGBean? = null
    /**
     * Invoked only from dismissAllowingStateLoss, so a plain dismiss() closes the dialog without
     * calling it.
     */
    var onDissMissListener: (() -> Unit)? = null

    override fun dismiss() {
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        onDissMissListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用自定义的 DialogStyle 样式
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogGgBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 获取窗口并设置宽度和位置
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        // Done in onStart, when the dialog window exists: full screen width, height wrapping the
        // content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local flag captured by the click lambda; while it is true, taps return early, and it
        // resets 600 ms after the dismiss.
        var isConfirmSingleClick = false
        mBinding.confirmText.setOnClickListener {
            // 防抖动
            MainScope().launch {
                if (isConfirmSingleClick) {
                    return@launch
                }
                dismissAllowingStateLoss()
                isConfirmSingleClick = true
                delay(600)
                isConfirmSingleClick = false
            }
        }

        var isKnowSingleClick = false
        mBinding.knowText.setOnClickListener {
            // 防抖动
            MainScope().launch {
                // Same guard as the confirm button but with its own flag, so a tap on one button
                // does not block the other.
                if (isKnowSingleClick) {
                    return@launch
                }
                // 记录提示已关闭，不再提示
                bean?.let {m->
                    UserManager.config.setGgDialogShown(m.send_ver, m.popup_kind)
                }
                dismissAllowingStateLoss()
                isKnowSingleClick = true
                delay(600)
                isKnowSingleClick = false
            }
        }

        bean?.let { m ->
            mBinding.titleText.text = m.title
            // A null remark leaves content null, which is then assigned to the text view as is.
            val content = m.remark?.let { it.highlightSkills(m.remark_light, true,"#3377FF",false) }
            mBinding.contentText.text = content
            // notice_time is multiplied by 1000 before formatting, so a value of 2 is passed as
            // 2000.
            mBinding.timeText.text = DateUtil.formatDate(m.notice_time * 1000, "yyyy.MM.dd")
            mBinding.nameText.text = m.notice_signature

            // popup_kind 1 selects the permanent "don't remind again" label; any other value
            // selects the "not again today" label.
            if (m.popup_kind == 1) mBinding.knowText.text = "我知道了，不再提示" else mBinding.knowText.text = "我知道了，今日不再提示"
        }

    }
}
