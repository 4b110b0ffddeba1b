/*
 * Shows a dialog that collects a phone number and a verification code, asks PersonManagerViewModel
 * to send the code, and hands the checked pair to the host through onBindClick before closing. The
 * host sets onBindClick, showLoading and hideLoading, and the view model's loading flag switches
 * between the last two. The view model's messages are shown as toasts. A CountDownHelper bound to
 * the get-code button is built in onViewCreated and cancelled on dismiss. Each button checks its
 * input inside a MainScope coroutine.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.CountDownHelper as CountDownTimerHelper
import com.blankj.utilcode.util.RegexUtils as PhoneUtil
import app.util.ToastUtil
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.DialogBindPersonBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BindPersonDialog : DialogFragment() {

    private lateinit var mBinding: DialogBindPersonBinding

    /**
     * Called only when the trimmed phone passes isMobileExact and the trimmed code is non-empty;
     * the dialog then dismisses whether or not a callback was set.
     */
    var onBindClick: ((phone: String, code: String) -> Unit)? = null
    var showLoading: (() -> Unit)? = null
    var hideLoading: (() -> Unit)? = null

    private lateinit var viewModel: PersonManagerViewModel

    /**
     * Nullable because it is built in onViewCreated; onDismiss and the codeSent observer use safe
     * calls, so they do nothing if it does not exist.
     */
    private var countDownTimerHelper: CountDownTimerHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogBindPersonBinding.inflate(LayoutInflater.from(context))
        // ViewModelProvider(this) scopes the view model to this fragment instance rather than to
        // the host activity.
        viewModel = ViewModelProvider(this).get(PersonManagerViewModel::class.java)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        countDownTimerHelper?.cancel()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, after the dialog has been created: full width, content
        // height, centred.
        dialog!!.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // true calls the host's showLoading and false calls hideLoading; either does nothing if
        // the host left it unset.
        viewModel.showLoading?.observe(this, Observer {
            if (it) {
                showLoading?.invoke()
            } else {
                hideLoading?.invoke()
            }
        })
        viewModel.showMsg?.observe(this, Observer { ToastUtil.showToast(it) })
        // The countdown starts whenever the code request reports back
        viewModel.codeSent.observe(this, Observer { countDownTimerHelper?.start() })
        countDownTimerHelper = CountDownTimerHelper(
            mBinding.tvGetCode,
            CountDownTimerHelper.DEFAULT_ID,
            R.color.colorWhiteTextFa,
            R.color.colorWhiteTextFa
        )
        // Each button has its own guard that ignores repeated clicks for 600 ms
        var negativeSingleClick = false
        mBinding.tvNegative.setOnClickListener {
            MainScope().launch {
                // The flags are local variables captured by the lambdas, and every coroutine runs
                // on the main dispatcher, so the check and the writes cannot interleave.
                if (negativeSingleClick) return@launch
                dismissAllowingStateLoss()
                negativeSingleClick = true
                delay(600)
                negativeSingleClick = false
            }
        }
        var getCodeSingleClick = false
        mBinding.tvGetCode.setOnClickListener {
            MainScope().launch {
                if (getCodeSingleClick) return@launch

                // Unlike the bind button, this text is not trimmed, so surrounding spaces make
                // isMobileExact fail.
                val phone = mBinding.etPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号")
                } else if (!PhoneUtil.isMobileExact(phone)) {
                    ToastUtil.showToast("请输入正确的手机号")
                } else {
                    viewModel.sendCode(phone)
                }

                // The lock is set even after a failed check, so any click blocks this button for
                // 600 ms.
                getCodeSingleClick = true
                delay(600)
                getCodeSingleClick = false
            }
        }
        var positiveSingleClick = false
        mBinding.tvPositive.setOnClickListener {
            MainScope().launch {
                if (positiveSingleClick) return@launch

                // Both fields are trimmed so that stray spaces neither fail the phone check nor
                // count as a code.
                val phone = mBinding.etPhone.text.toString().trim()
                val code = mBinding.etCode.text.toString().trim()

                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入学员手机号")
                } else if (!PhoneUtil.isMobileExact(phone)) {
                    ToastUtil.showToast("请输入正确的手机号")
                } else if (code.isEmpty()) {
                    ToastUtil.showToast("请输入学员手机号验证码")
                } else {
                    onBindClick?.invoke(phone, code)
                    dismissAllowingStateLoss()
                }

                positiveSingleClick = true
                delay(600)
                positiveSingleClick = false
            }
        }
    }

}
