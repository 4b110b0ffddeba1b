/*
 * Centered dialog that renders the HTML string from setContent and closes from the close icon. The
 * content is parsed once in onViewCreated, so it must be set before the dialog is shown; an empty
 * string shows nothing.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogInviteRuleBinding

/**
 * 邀请规则 / 合作规则（html 文本）
 */
class InviteRuleDialog : DialogFragment() {

    private lateinit var mBinding: DialogInviteRuleBinding
    private var content = ""

    fun setContent(content: String) {
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogInviteRuleBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog exists, to give full width and content height.
        val window = dialog!!.window
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The markup is parsed into styled text here, so the tags are not shown as plain text.
        mBinding.contentText.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        mBinding.closeImage.setOnClickListener { dismissAllowingStateLoss() }
    }
}
