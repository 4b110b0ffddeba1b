/*
 * A bottom-anchored dialog asks a member whose account has no phone number to bind one with an SMS
 * code, or to switch to the one-key login flow. Input lands in the shared fields code, isComplete
 * and phone. The code box and the phone watcher keep the submit button's enabled state current,
 * and a valid submit stores the phone before asking the view model to bind it. The view model
 * reports back through LiveData observed in onViewCreated, whose handlers show toasts, update
 * UserManager, post a LoginEvent and dismiss. Hosts plug in through four nullable callbacks, each
 * skipped when unset.
 */
package com.norteria.easydriving.mod_main.module.login

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.LoginTypes
import com.norteria.easydriving.mod_base.R
import e.h0.a.user.UserManager
import app.auth.login.AuthLoginHelper
import com.norteria.easydriving.mod_base.databinding.DialogBindPhoneBinding
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.LoginEvent
import app.route.nav.ArouterNavigator
import app.util.CountDownHelper as CountDownTimerHelper
import com.blankj.utilcode.util.RegexUtils as PhoneValidator
import app.util.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Covers the single-argument Html.fromHtml call in onViewCreated, which Android deprecated in API
 * 24.
 */
@Suppress("DEPRECATION")
class BindPhoneDialog : DialogFragment() {

    private lateinit var mBinding: DialogBindPhoneBinding
    /**
     * Comes from ViewModelProvider(this), so it is scoped to this dialog and survives
     * configuration changes for as long as the fragment does.
     */
    private var viewModel: LoginByPhoneViewModel? = null
    private var countDownTimerHelper: CountDownTimerHelper? = null
    /**
     * Called by onLoadingChanged when the view model's loading state flips; the host decides how
     * loading is shown.
     */
    var showLoading: (() -> Unit)? = null
    var hideLoading: (() -> Unit)? = null
    /**
     * Receives the phone stored at submit time, so a bind result always reports the number that
     * was validated, not whatever is in the box later.
     */
    var onBindSuccess: ((phone: String) -> Unit)? = null
    var onShowBindDialog: (() -> Unit)? = null
    /**
     * Set only by onCodeInputChanged from the code box's completion flag; checkLoginEnable reads
     * it.
     */
    var isComplete = false
    var code = ""
    /**
     * Written only after a submit passes every check, then read by onBindSucceeded.
     */
    var phone = ""

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without the container, and the dialog's width and height are set on
        // the window in onStart instead.
        mBinding = DialogBindPhoneBinding.inflate(LayoutInflater.from(context))
        viewModel = ViewModelProvider(this).get(LoginByPhoneViewModel::class.java)
        return mBinding.root
    }

    /**
     * The dialog's window exists by onStart, so gravity, animation and a full-width,
     * content-height layout are applied here on each start.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogBottomAnim)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvNotify.text = Html.fromHtml("尊敬的会员用户，您当前<font color='#FF4B3B'>未绑定手机号</font>，请点击下方按钮立即绑定，以免账号丢失哦～")
        // Built here because it needs tvCode from the binding; onCodeSent starts it after each
        // code request.
        countDownTimerHelper = CountDownTimerHelper(mBinding.tvCode, CountDownTimerHelper.DEFAULT_ID, R.color.colorWhiteTextFa, R.color.white)
        viewModel?.apply {
            // Observers use the fragment as lifecycle owner and take method references, so each
            // result type is handled by one private function below.
            showLoading?.observe(this@BindPhoneDialog, ::onLoadingChanged)
            showMsg?.observe(this@BindPhoneDialog, ::showMessage)
            sendSms?.observe(this@BindPhoneDialog, ::onCodeSent)
            bindSms?.observe(this@BindPhoneDialog, ::onBindSucceeded)
            loginSms?.observe(this@BindPhoneDialog, ::onLoginSucceeded)
            loginWxResult?.observe(this@BindPhoneDialog, ::onThirdPartyLoginSucceeded)
        }

        // Each click handler ignores further clicks for 600 ms
        var closeSingleClick = false
        mBinding.btnClose.setOnClickListener {
            // The body runs on the main thread, and each handler captures its own flag, so a
            // pending lock on one button never blocks another.
            MainScope().launch {
                if (closeSingleClick) return@launch
                dismissAllowingStateLoss()
                closeSingleClick = true
                delay(600)
                closeSingleClick = false
            }
        }

        mBinding.etPhone.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Re-evaluated on every edit so the button reflects the current text; the full
                    // format check waits until the click.
                    checkLoginEnable()
                }

            })
        }

        var privacySingleClick = false
        mBinding.tvPrivacy.setOnClickListener {
            MainScope().launch {
                if (privacySingleClick) return@launch
                val bundle = Bundle().apply { putString("url", "https://api.app.example/?s=V1.Agreement.Privacy") }
                ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
                privacySingleClick = true
                delay(600)
                privacySingleClick = false
            }
        }

        var agreementSingleClick = false
        mBinding.tvUserAgreement.setOnClickListener {
            MainScope().launch {
                if (agreementSingleClick) return@launch
                val bundle = Bundle().apply { putString("url", "https://api.app.example/?s=V1.Agreement.User") }
                ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
                agreementSingleClick = true
                delay(600)
                agreementSingleClick = false
            }
        }

        var loginSingleClick = false
        mBinding.tvLogin.setOnClickListener {
            MainScope().launch {
                if (loginSingleClick) return@launch
                // The agreement icon's selected state is the only record of consent, toggled by
                // its own click handler below.
                if (mBinding.ivAgreement.isSelected) {
                    val phone = mBinding.etPhone.text.toString()
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast("请输入手机号")
                    } else if (!PhoneValidator.isMobileExact(phone)) {
                        ToastUtil.showToast("请输入正确的手机号")
                    } else if (TextUtils.isEmpty(code)) {
                        ToastUtil.showToast("请输入验证码")
                    } else {
                        // Shadows are resolved explicitly: the local phone from the text box is
                        // copied into the field that onBindSucceeded later reports.
                        this@BindPhoneDialog.phone = phone
                        viewModel?.bindPhone(phone, code)
                    }
                } else {
                    ToastUtil.showToast("请先勾选同意协议")
                }
                // The lock is set whether validation passed or a toast was shown, so a rejected
                // tap also blocks retries for the same window.
                loginSingleClick = true
                delay(600)
                loginSingleClick = false
            }
        }

        var codeSingleClick = false
        mBinding.tvCode.setOnClickListener {
            MainScope().launch {
                if (codeSingleClick) return@launch
                val phone = mBinding.etPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号")
                } else if (!PhoneValidator.isMobileExact(phone)) {
                    ToastUtil.showToast("请输入正确的手机号")
                } else {
                    // Only a well-formed number requests a code; the toast and countdown follow in
                    // onCodeSent once the view model answers.
                    viewModel?.sendSmsByBind(phone)
                }
                codeSingleClick = true
                delay(600)
                codeSingleClick = false
            }
        }

        var oneKeySingleClick = false
        mBinding.tvBackOneKey.setOnClickListener {
            MainScope().launch {
                if (oneKeySingleClick) return@launch
                // Each lambda handles one outcome of the flow; the login paths hand their data to
                // the view model, whose results come back through the observers registered above.
                AuthLoginHelper.startLoginFlow(requireActivity(), {
                    // 回退操作
                    this@BindPhoneDialog.dismissAllowingStateLoss()
                }, {
                    // 使用手机号登录
                    viewModel?.mobileLogin(it)
                }, {
                    // 错误回调
                    ToastUtil.showToast("获取手机号失败")
                }, {
                    // 微信登录
                    ThirdPartyLoginManager(this@BindPhoneDialog.requireActivity()).fetchUserInfo(
                        LoginPlatform.Wechat,
                        object : LoginListener {
                            override fun onSuccess(entity: ThirdPartyUserInfo?) {
                                // A null user info is dropped silently, and the error and cancel
                                // callbacks below do nothing, so the dialog stays as it was.
                                if (entity != null) {
                                    viewModel?.wxLogin(entity.userName, entity.iconUrl, entity.userId)
                                }
                            }

                            override fun onError() {
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                }, {
                    // 显示绑定手机号
                    onShowBindDialog?.invoke()
                }, true)
                oneKeySingleClick = true
                delay(600)
                oneKeySingleClick = false
            }
        }

        var agreeSingleClick = false
        mBinding.ivAgreement.setOnClickListener {
            MainScope().launch {
                if (agreeSingleClick) return@launch
                // Flips the selection each tap, so two taps inside the 600 ms lock cannot undo
                // each other.
                mBinding.ivAgreement.run { isSelected = !isSelected }
                agreeSingleClick = true
                delay(600)
                agreeSingleClick = false
            }
        }

        mBinding.etCode.setOnTextChangeListener { text, complete ->
            onCodeInputChanged(text, complete)
        }
    }

    private fun checkLoginEnable() {
        // For example, phone text "138" with a finished code enables the button; the click handler
        // then rejects the number with a toast.
        mBinding.tvLogin.isEnabled =
            mBinding.etPhone.text.toString().isNotEmpty() && isComplete
    }

    /**
     * 验证码输入的改变
     *
     * @param text       输入的文本内容
     * @param isComplete 是否输入完成
     */
    private fun onCodeInputChanged(text: String, isComplete: Boolean) {
        // Stored even when incomplete, so the submit handler's empty check works on partial input
        // too.
        code = text
        this.isComplete = isComplete
        checkLoginEnable()
    }

    private fun onCodeSent(sent: Boolean?) {
        ToastUtil.showToast("验证码已发送，请查看手机")
        // Runs on each sendSms emission, starting the countdown on tvCode again.
        countDownTimerHelper?.start()
    }

    private fun onBindSucceeded(result: Boolean?) {
        ToastUtil.showToast("绑定成功")
        // The logged-out flag is cleared and the event posted before the host callback, so
        // listeners see the bound state first.
        UserManager.getConfig().setLoggedOut(false)
        EventBusUtils.postEvent(LoginEvent(true))
        onBindSuccess?.invoke(phone)
        dismissAllowingStateLoss()
    }

    private fun onLoginSucceeded(user: UserPO?) {
        // A null user leaves the dialog open with no toast.
        user?.let {
            UserManager.saveUser(user)
            UserManager.getConfig().setLoggedOut(false)
            // The user is saved before the config flags and the phone record, and the dialog
            // closes last, after the LoginEvent goes out.
            UserManager.getConfig().setPriority(LoginTypes.mobile)
            ToastUtil.showToast("登录成功")
            viewModel?.insertPhone(it.mobile)
            EventBusUtils.postEvent(LoginEvent(true))
            dismissAllowingStateLoss()
        }
    }

    private fun onThirdPartyLoginSucceeded(user: UserPO?) {
        ToastUtil.showToast("登录成功")
        // Marks the preferred login type as WeChat and closes, even when the emitted user is null.
        UserManager.getConfig().setPriority(LoginTypes.wechat)
        dismissAllowingStateLoss()
    }

    private fun onLoadingChanged(loading: Boolean) {
        // One LiveData drives both host callbacks; a missing callback means that state change is
        // ignored.
        if (loading) showLoading?.invoke()
        else hideLoading?.invoke()
    }

    private fun showMessage(msg: String) {
        // Each message emitted by the view model becomes a toast.
        ToastUtil.showToast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
