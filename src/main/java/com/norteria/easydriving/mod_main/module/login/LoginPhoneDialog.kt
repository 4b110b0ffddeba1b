/*
 * Shows a bottom-docked dialog for signing in, or binding a phone number, with an SMS code, and
 * also offers WeChat and one-tap login. onCreateView creates the view binding, a fragment-scoped
 * LoginByPhoneViewModel and the history adapter. onViewCreated then wires the click handlers that
 * call the view model, and observes the view model's LiveData to route each result to onCodeSent,
 * onBindFinished, onLoginSuccess or onQuickLoginSuccess. The caller must set isBind before the
 * dialog starts: it changes the texts, hides the other-login section, blocks cancelling and sends
 * the send-code and submit actions to the bind calls. The caller can also supply showLoading,
 * hideLoading and onBindSuccess callbacks.
 */
package com.norteria.easydriving.mod_main.module.login

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjf.lib_repository.po.PhoneNumPO
import com.hjf.lib_repository.po.UserPO
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo
import com.norteria.easydriving.mod_base.LoginTypes
import e.h0.a.user.UserManager
import app.auth.login.AuthLoginHelper
import com.norteria.easydriving.mod_base.databinding.DialogLoginPhoneBinding
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.LoginEvent
import app.route.nav.ArouterNavigator
import app.util.CountDownHelper as CountDownTimerHelper
import com.blankj.utilcode.util.RegexUtils as PhoneUtils
import app.util.ToastUtil
import com.norteria.easydriving.mod_main.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginPhoneDialog : DialogFragment() {
    private lateinit var mBinding: DialogLoginPhoneBinding
    private var viewModel: LoginByPhoneViewModel? = null
    private var countDownTimerHelper: CountDownTimerHelper? = null
    private var popAdapter: LoginPhonePopAdapter? = null
    /**
     * Run when viewModel.showLoading emits true; hideLoading runs on false. When a callback is
     * null, that loading change is ignored.
     */
    var showLoading: (() -> Unit)? = null
    var hideLoading: (() -> Unit)? = null
    /**
     * Called from onBindFinished with the phone field, just before the dialog closes.
     */
    var onBindSuccess: ((phone: String) -> Unit)? = null
    /**
     * Written by the submit handler only after every validation check passes, so onBindSuccess
     * receives the number that was actually sent to bindPhone.
     */
    var phone: String = ""
    /**
     * Read in both onStart and onViewCreated, so changing it after the dialog is shown has no
     * effect on the texts or on cancelability.
     */
    var isBind: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogStyle comes from the base module's resources, not from this module's R.
        setStyle(STYLE_NORMAL, com.norteria.easydriving.mod_base.R.style.DialogStyle)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent, so container supplies no layout params; the
        // window's size is set in onStart instead.
        mBinding = DialogLoginPhoneBinding.inflate(LayoutInflater.from(context))
        // Scoped to this fragment, so the view model and its LiveData live exactly as long as the
        // dialog does.
        viewModel = ViewModelProvider(this).get(LoginByPhoneViewModel::class.java)
        // Created once and shared by every popup that showPhonePop opens, so later
        // phoneNumListResult updates reach whichever popup is open.
        popAdapter = LoginPhonePopAdapter()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // In bind mode, back presses and outside touches cannot dismiss the dialog. It closes only
        // through ivClose or a successful bind.
        if (isBind) {
            dialog?.setCanceledOnTouchOutside(false)
            isCancelable = false
        }
        // Docks the window at the bottom, full width, with its height wrapped to the content and
        // the base module's bottom animation.
        val dialogWindow = dialog!!.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(com.norteria.easydriving.mod_base.R.style.DialogBottomAnim)
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the stored records to plain phone strings for the dropdown. A null list gives an
        // empty list, which clears the adapter.
        viewModel?.phoneNumListResult?.observe(this, {
            val arr = arrayListOf<String>()
            it?.forEach { bean: PhoneNumPO ->
                arr.add(bean.phone)
            }
            popAdapter?.setList(arr)
        })
        // Tied to the send-code button. The countdown starts only from onCodeSent, never on the
        // click itself.
        countDownTimerHelper = CountDownTimerHelper(mBinding.tvCode)
        if (isBind) {
            mBinding.tvTitle.text = "绑定手机号"
            mBinding.tvNotify.text = "请输入您的手机号进行绑定"
            mBinding.tvLogin.text = "立即绑定"
            mBinding.flOtherLogin.visibility = View.GONE
        }
        // Each button uses its own local flag, captured by its click lambda, as a debounce. The
        // coroutine runs on the main thread, does its action, sets the flag and then suspends for
        // 600 ms. For example, taps at 0 ms and 300 ms open one popup, and a tap at 700 ms opens
        // another.
        var isSingleDown = false
        mBinding.ivDown.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleDown) {
                    return@launch
                }
                showPhonePop()
                isSingleDown = true
                delay(600)
                isSingleDown = false
            }
        }
        // Only passes the view model's loading state on to the caller; the dialog draws no
        // progress UI of its own.
        viewModel?.showLoading?.observe(this, {
            if (it) {
                showLoading?.let { it1 -> it1() }
            } else {
                hideLoading?.let { it1 -> it1() }
            }
        })
        viewModel?.showMsg?.observe(this, {
            showToast(it)
        })
        viewModel?.sendSms?.observe(this, {
            onCodeSent(it)
        })
        viewModel?.bindSms?.observe(this, {
            onBindFinished(it)
        })
        viewModel?.loginSms?.observe(this, {
            onLoginSuccess(it)
        })

        viewModel?.loginWxResult?.observe(this, {
            onQuickLoginSuccess(it)
        })
        // The button starts disabled. checkLoginEnable re-evaluates it after every edit to either
        // field.
        mBinding.tvLogin.isEnabled = false
        var isSingleClose = false
        mBinding.ivClose.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleClose) {
                    return@launch
                }
                dismissAllowingStateLoss()

                isSingleClose = true
                delay(600)
                isSingleClose = false
            }

        }
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only afterTextChanged does any work, so the button state is checked once the edit
            // has been applied.
            override fun afterTextChanged(s: Editable?) {
                checkLoginEnable()
            }

        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginEnable()
            }

        })
        var isSinglePrivacy = false
        mBinding.tvPrivacy.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSinglePrivacy) {
                    return@launch
                }
                val bundle = Bundle()
                bundle.putString("url", "https://api.app.example/?s=V1.Agreement.Privacy")
                ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
                isSinglePrivacy = true
                delay(600)
                isSinglePrivacy = false
            }

        }
        var isSingleAgreement = false
        mBinding.tvUserAgreement.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleAgreement) {
                    return@launch
                }
                val bundle = Bundle()
                bundle.putString("url", "https://api.app.example/?s=V1.Agreement.User")
                ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
                isSingleAgreement = true
                delay(600)
                isSingleAgreement = false
            }

        }
        var isSingleLogin = false
        mBinding.tvLogin.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleLogin) {
                    return@launch
                }
                // The agreement checkbox is an image whose selected state is toggled by
                // onAgreeCheckClick. Submitting needs it selected.
                if (mBinding.ivAgreement.isSelected) {
                    val phone = mBinding.etPhone.text.toString()
                    val code = mBinding.etCode.text.toString()
                    // Checks run in this order: empty phone, then format through isMobileExact,
                    // then empty code. The first failure shows a toast and nothing is sent. The
                    // empty checks back up the disabled state set by checkLoginEnable.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast("请输入手机号")
                    } else if (!PhoneUtils.isMobileExact(phone)) {
                        ToastUtil.showToast("请输入正确的手机号")
                    } else if (TextUtils.isEmpty(code)) {
                        ToastUtil.showToast("请输入验证码")
                    } else {
                        // Qualified so that it writes the dialog's field rather than the local
                        // phone that shadows it.
                        this@LoginPhoneDialog.phone = phone
                        if (isBind) {
                            viewModel?.bindPhone(phone, code)
                        } else {
                            viewModel?.loginCode(phone, code)
                        }
                    }

                } else {
                    ToastUtil.showToast("请先勾选同意协议")
                }

                // The flag is set even after a failed check, so repeated error toasts are
                // throttled as well.
                isSingleLogin = true
                delay(600)
                isSingleLogin = false
            }

        }
        var isSingleCode = false
        mBinding.tvCode.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleCode) {
                    return@launch
                }
                // Sending a code checks only the phone and ignores the agreement checkbox; bind
                // mode uses a separate send call.
                val phone = mBinding.etPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号")
                } else if (!PhoneUtils.isMobileExact(phone)) {
                    ToastUtil.showToast("请输入正确的手机号")
                } else if (isBind) {
                    viewModel?.sendSmsByBind(phone)
                } else {
                    viewModel?.sendSms(phone)
                }
                isSingleCode = true
                delay(600)
                isSingleCode = false
            }

        }
        var isSingleWx = false
        mBinding.tvLoginWx.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleWx) {
                    return@launch
                }
                if (mBinding.ivAgreement.isSelected) {

                    // Only non-null user info is forwarded to wxLogin. Cancel and error do
                    // nothing, so the dialog stays as it was.
                    ThirdPartyLoginManager(context).fetchUserInfo(
                        LoginPlatform.Wechat,
                        object : LoginListener {
                            override fun onSuccess(entity: ThirdPartyUserInfo?) {
                                if (entity != null) {
                                    viewModel?.wxLogin(
                                        entity.userName,
                                        entity.iconUrl,
                                        entity.userId
                                    )
                                }
                            }

                            override fun onCancel() {

                            }

                            override fun onError() {

                            }
                        })

                } else {
                    ToastUtil.showToast("请先勾选同意协议")

                }
                isSingleWx = true
                delay(600)
                isSingleWx = false
            }

        }
        var isSingleLoginCode = false
        mBinding.tvLoginCode.setOnClickListener {
            val scope = MainScope()

            scope.launch {
                if (isSingleLoginCode) {
                    return@launch
                }
                // Hands AuthLoginHelper.startLoginFlow five callbacks and false. The second passes
                // its argument to viewModel.mobileLogin, and the third shows a failure toast. The
                // fourth runs the WeChat fetch without the agreement check that tvLoginWx makes,
                // and the fifth opens LoginByPhoneActivity.
                AuthLoginHelper.startLoginFlow(requireActivity(),
                        { dismissAllowingStateLoss() },
                        {
                            viewModel?.mobileLogin(it)
                        },
                        {
                            ToastUtil.showToast("获取手机号失败")
                        },
                        {
                            ThirdPartyLoginManager(requireActivity()).fetchUserInfo(
                                    LoginPlatform.Wechat,
                                    object : LoginListener {
                                        override fun onSuccess(entity: ThirdPartyUserInfo?) {
                                            if (entity != null) {
                                                viewModel?.wxLogin(entity.userName, entity.iconUrl, entity.userId)
                                            }


                                        }

                                        override fun onCancel() {

                                        }

                                        override fun onError() {

                                        }
                                    })

                        },
                    {
                          ArouterNavigator.navigate("/login/LoginByPhoneActivity")
                    },false)
                isSingleLoginCode = true
                delay(600)
                isSingleLoginCode = false
            }

        }
        mBinding.ivAgreement.setOnClickListener {
            onAgreeCheckClick()
        }
        // Starts loading the saved phone history. The result arrives through the
        // phoneNumListResult observer set up above.
        viewModel?.getPhoneNumRecord()
        // Only wechat and mobile switch the last-used badges. Any other value leaves both badges
        // as the layout sets them.
        val loginType = UserManager.getConfig().lastLoginType
        if (loginType == LoginTypes.wechat) {
            mBinding.ivLastWxLogin.visibility = View.VISIBLE
            mBinding.ivLastPhoneLogin.visibility = View.GONE
        } else if (loginType == LoginTypes.mobile) {
            mBinding.ivLastWxLogin.visibility = View.GONE
            mBinding.ivLastPhoneLogin.visibility = View.VISIBLE
        }
    }

    /**
     * 登录/绑定手机号显示历史手机号下拉框
     */
    private fun showPhonePop() {
        // 填充弹窗视图
        val inflate = LayoutInflater.from(context).inflate(R.layout.pop_login_phone, null)
        // 设置布局参数
        val mPopWindow = PopupWindow(inflate, -1, -2, true)
        // 设置PopupWindow的视图内容
        mPopWindow.contentView = inflate
        /**
         *  设置recyclerview
         */
        val rv = inflate.findViewById<RecyclerView>(R.id.rv_list)
        // Each popup attaches the shared adapter and a new layout manager, because every call
        // inflates a fresh RecyclerView.
        rv.adapter = popAdapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        // The item listener is replaced on every opening, so it always dismisses the current
        // popup. Picking a row fills etPhone, which also re-runs checkLoginEnable through the
        // watcher.
        popAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            mBinding.etPhone.setText(popAdapter?.getItem(position))
            mPopWindow.dismiss()
        }
        // 设置PopupWindow的背景
        mPopWindow.isOutsideTouchable = true
        // A non-null background together with isOutsideTouchable lets touches outside the popup
        // dismiss it.
        mPopWindow.setBackgroundDrawable(BitmapDrawable())
        // 设置PopupWindow位置
        mPopWindow.showAsDropDown(mBinding.ivDown)
    }

    // 检查登录按钮可用状态
    private fun checkLoginEnable() {
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()
        // Only emptiness is checked here, not the format. For example, "138" with an empty code
        // leaves the button disabled, while "138" with "1" enables it, and the click handler then
        // rejects the number.
        mBinding.tvLogin.isEnabled = phone.isNotEmpty() && code.isNotEmpty()
    }

    private fun onAgreeCheckClick() {
        mBinding.ivAgreement.isSelected = !mBinding.ivAgreement.isSelected
    }

    private fun showToast(msg: String) {
        ToastUtil.showToast(msg)
    }

    /**
     * Runs on every sendSms emission whatever its value, showing the sent toast and starting the
     * countdown.
     */
    private fun onCodeSent(isSuc: Boolean?) {
        ToastUtil.showToast("验证码已发送，请查看手机")
        countDownTimerHelper?.start()
    }

    private fun onBindFinished(isSuc: Boolean?) {
        // Clears the logged-out flag and posts a sticky LoginEvent(true), so subscribers that
        // register later still receive it. It then hands phone to the caller and closes the
        // dialog.
        ToastUtil.showToast("绑定成功")
        UserManager.getConfig().setLoggedOut(false)
        EventBusUtils.postSticky(LoginEvent(true))
        onBindSuccess?.let { it(phone) }
        dismissAllowingStateLoss()
    }

    /**
     * Copies skill_free_num from the stored user into the new one before saving, so that value
     * survives the replacement. For a null ret nothing happens and the dialog stays open. On
     * success the number is also added to the history through insertPhone.
     */
    private fun onLoginSuccess(ret: UserPO?) {
        val oldPo = UserManager.getUser()
        ret?.let {
            it.skill_free_num = oldPo.skill_free_num
            UserManager.saveUser(it)
            UserManager.getConfig().setLoggedOut(false)
            UserManager.getConfig().setPriority(LoginTypes.mobile)
            ToastUtil.showToast("登录成功")
            viewModel?.insertPhone(it.mobile)
            EventBusUtils.postSticky(LoginEvent(true))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Unlike onLoginSuccess, this path neither saves the returned user nor posts a LoginEvent. It
     * records wechat as the priority and closes the dialog even when the value is null.
     */
    private fun onQuickLoginSuccess(it: UserPO?) {
        ToastUtil.showToast("登录成功")

        UserManager.getConfig().setPriority(LoginTypes.wechat)

        dismissAllowingStateLoss()
    }

}
