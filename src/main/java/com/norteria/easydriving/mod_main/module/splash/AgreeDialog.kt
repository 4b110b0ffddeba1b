/*
 * Shows the first-launch consent dialog, whose text carries two tappable links that open the user
 * agreement and the privacy policy in the H5 page. The host sets onAgree and onDisagree before
 * show, and the buttons report the user's answer through them. Back and outside taps can't close
 * the dialog, so one of the two buttons always ends it.
 */
package com.norteria.easydriving.mod_main.module.splash

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.config.AppUrls
import app.route.nav.ArouterNavigator
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogAgreeBinding

/**
 * 首次启动的隐私协议弹窗：同意后继续，不同意则退出
 */
class AgreeDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before the view exists throws.
     */
    private lateinit var mBinding: DialogAgreeBinding
    /**
     * The callbacks are plain fields and are not kept in arguments, so on a recreated instance
     * they are null and the buttons only dismiss.
     */
    var onAgree: (() -> Unit)? = null
    var onDisagree: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // Blocks back and outside-touch dismissal.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DialogAgreeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = "《用户协议》"
        val privacy = "《隐私政策》"
        val content = SpannableString("欢迎使用！请您仔细阅读$user 和$privacy，了解我们如何收集、使用您的信息。点击“同意”即表示您已阅读并同意全部条款。")
        // indexOf finds the first match, so each link covers the whole bracketed title, marks
        // included; if a label string ever left the text, indexOf would give -1 and setSpan would
        // throw.
        content.setSpan(H5Span(AppUrls.userAgreementUrl), content.indexOf(user), content.indexOf(user) + user.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(H5Span(AppUrls.privacyPolicyUrl), content.indexOf(privacy), content.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvContent.text = content
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgree.setOnClickListener {
            // The dialog is dismissed before the callback runs; the state-loss variant avoids an
            // exception if the host has already saved its state.
            dismissAllowingStateLoss()
            onAgree?.invoke()
        }
        mBinding.tvDisagree.setOnClickListener {
            dismissAllowingStateLoss()
            onDisagree?.invoke()
        }
    }

    /**
     * Opens the H5 page route with the given address as its url extra.
     */
    private class H5Span(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            ArouterNavigator.buildPostcard("/basic_module/H5Activity").withString("url", url).navigation()
        }
    }
}
