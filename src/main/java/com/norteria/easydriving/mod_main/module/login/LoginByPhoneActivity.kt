/*
 * Phone-number login with an SMS code. The login button is enabled only while both fields are
 * non-empty. A tap then checks, in order, the agreement checkbox, the phone number, its format and
 * the code before calling loginCode. Sending a code starts a countdown on tvCode, but only after
 * the sendSms response arrives. Previously used numbers are loaded from the view model into a
 * dropdown, and a successful login records its number through insertPhone. onLoginSuccess saves
 * the user, updates the login config, posts a sticky LoginEvent and closes the screen.
 */
package com.norteria.easydriving.mod_main.module.login

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjf.lib_repository.po.UserPO
import com.norteria.easydriving.mod_base.LoginTypes
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.databinding.PopLoginPhoneBinding
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityLoginByPhoneBinding
import app.route.nav.ArouterNavigator
import app.util.CountDownHelper
import app.util.ToastUtil
import com.blankj.utilcode.util.RegexUtils
import e.h0.a.d.event.EventBusUtils
import e.h0.a.d.event.LoginEvent
import e.h0.a.user.UserManager

/**
 * 手机号验证码登录
 */
@Route(path = "/login/LoginByPhoneActivity")
class LoginByPhoneActivity : BaseViewMvvmActivity<ActivityLoginByPhoneBinding, LoginByPhoneViewModel>() {

    /**
     * Created in initView around tvCode and started only after a successful send.
     */
    private var countDownHelper: CountDownHelper? = null
    /**
     * Holds phone strings only; it is filled from phoneNumListResult and reused by each popup.
     */
    private val popAdapter = LoginPhonePopAdapter()

    override fun getViewBinding(): ActivityLoginByPhoneBinding =
        ActivityLoginByPhoneBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        countDownHelper = CountDownHelper(mBinding.tvCode)
        // Disabled from the start; the text watcher enables it once both fields contain text.
        mBinding.tvLogin.isEnabled = false
        // Requested early so that the dropdown already has numbers when the user first opens it.
        viewModel.getPhoneNumRecord()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null list is turned into an empty list, so the popup simply shows no rows.
        viewModel.phoneNumListResult.observe(this) { list ->
            popAdapter.setList(list?.map { it.phone } ?: arrayListOf())
        }
        viewModel.sendSms.observe(this) {
            ToastUtil.showToast("验证码已发送，请查看手机")
            // The countdown starts only when the send request succeeds.
            countDownHelper?.start()
        }
        // The login response goes directly to onLoginSuccess through a method reference.
        viewModel.loginSms.observe(this, ::onLoginSuccess)
    }

    override fun initListener() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 手机号和验证码都不为空时才能点登录，格式在点击时检查
                mBinding.tvLogin.isEnabled =
                    mBinding.etPhone.text.isNotEmpty() && mBinding.etCode.text.isNotEmpty()
            }
        }
        // One watcher is shared by both fields, so an edit to either one re-evaluates the button.
        mBinding.etPhone.addTextChangedListener(watcher)
        mBinding.etCode.addTextChangedListener(watcher)

        mBinding.ivAgreement.setOnClickListener {
            // The agreement checkbox is modelled by the view's selected state, which the login tap
            // reads.
            mBinding.ivAgreement.isSelected = !mBinding.ivAgreement.isSelected
        }
        mBinding.ivDown.click { showPhonePop() }
        mBinding.tvPrivacy.click {
            val bundle = Bundle()
            bundle.putString("url", "https://api.app.example/?s=V1.Agreement.Privacy")
            // Opens the privacy agreement in the shared H5Activity, passing the page address under
            // "url".
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
        }
        mBinding.tvUserAgreement.click {
            val bundle = Bundle()
            bundle.putString("url", "https://api.app.example/?s=V1.Agreement.User")
            // Opens the user agreement in H5Activity in the same way.
            ArouterNavigator.navigate("/basic_module/H5Activity", bundle)
        }
        mBinding.tvCode.click {
            val phone = mBinding.etPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("请输入手机号")
            } else if (!RegexUtils.isMobileExact(phone)) {
                // Reached when the number fails RegexUtils.isMobileExact.
                ToastUtil.showToast("请输入正确的手机号")
            } else {
                viewModel.sendSms(phone)
            }
        }
        // Order matters: an unticked agreement stops the tap before any field is checked.
        mBinding.tvLogin.click {
            // 依次检查：勾选协议、手机号、手机号格式、验证码
            if (mBinding.ivAgreement.isSelected) {
                val phone = mBinding.etPhone.text.toString()
                val code = mBinding.etCode.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号")
                } else if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtil.showToast("请输入正确的手机号")
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码")
                } else {
                    viewModel.loginCode(phone, code)
                }
            } else {
                ToastUtil.showToast("请先勾选同意协议")
            }
        }
    }

    /**
     * 历史手机号下拉框
     */
    private fun showPhonePop() {
        val popBinding = PopLoginPhoneBinding.inflate(LayoutInflater.from(this))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the final true makes the popup
        // focusable.
        val popWindow = PopupWindow(popBinding.root, -1, -2, true)
        popBinding.listView.adapter = popAdapter
        popBinding.listView.layoutManager = LinearLayoutManager(this)
        // A new listener is set for each popup, so a tap fills the phone field and dismisses that
        // popup's own window.
        popAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            mBinding.etPhone.setText(popAdapter.getItem(position))
            popWindow.dismiss()
        }
        popWindow.isOutsideTouchable = true
        // A background drawable is set so that touches outside the popup can dismiss it.
        popWindow.setBackgroundDrawable(BitmapDrawable())
        popWindow.showAsDropDown(mBinding.ivDown)
    }

    /**
     * 保存返回的用户（保留本地的 skill_free_num），记下手机号，通知登录
     */
    private fun onLoginSuccess(ret: UserPO?) {
        ret?.let {
            // Copies the locally stored skill_free_num into the returned user, so the server value
            // does not overwrite the local count.
            it.skill_free_num = UserManager.getUser().skill_free_num
            // If ret is null nothing happens and the screen stays open.
            UserManager.saveUser(it)
            UserManager.getConfig().setLoggedOut(false)
            // Records mobile login as the preferred login type.
            UserManager.getConfig().setPriority(LoginTypes.mobile)
            ToastUtil.showToast("登录成功")
            // Saves the logged-in number so it shows up in the dropdown next time.
            viewModel.insertPhone(it.mobile)
            // Posted as sticky, so subscribers that register after this screen closes still
            // receive the login event.
            EventBusUtils.postSticky(LoginEvent(true))
            finish()
        }
    }
}
