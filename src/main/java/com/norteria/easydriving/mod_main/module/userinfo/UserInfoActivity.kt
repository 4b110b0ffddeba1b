/*
 * Shows the signed-in user's avatar, uid, nickname and WeChat and phone binding status, and lets
 * the user bind, unbind or edit them through dialogs. Profile data is always read fresh from
 * UserManager.user. Binding WeChat and renaming are passed to the view model, while phone binding
 * and unbinding are delegated to dialogs. initView fills the screen once, and a RefreshEvent of
 * type 2 arriving through EventBus fills it again. Each clickable row ignores repeat taps for 600
 * ms.
 */
package com.norteria.easydriving.mod_main.module.userinfo

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.config.LoginListener
import app.share.config.LoginPlatform
import app.share.config.ThirdPartyLoginManager
import app.share.config.ThirdPartyUserInfo
import e.h0.a.user.UserManager
import app.util.image.ImageLoader
import app.ui.dialog.DialogFragmentHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityUserInfoBinding
import app.event.RefreshTypeEvent as RefreshEvent
import com.norteria.easydriving.mod_main.module.dialog.UnBindDialog
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import com.norteria.easydriving.mod_main.module.main.mine.ModifyNicknameDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 * 个人信息
 */
@Route(path = "/home/UserInfoActivity")
class UserInfoActivity : BaseViewMvvmActivity<ActivityUserInfoBinding, UserInfoViewModel>() {

    /**
     * Reads UserManager.user on every call, so it shows the latest stored state. An empty
     * wx_openid or mobile shows the unbound label in the system red colour; otherwise wx_nickname
     * or mobile is shown in the secondary text colour. This screen writes these views only here.
     */
    private fun initUserInfo(){
        val userInfo = UserManager.user
        ImageLoader.loadThumbnail(
            mBinding.ivAvatar, userInfo.avatar, R.mipmap.avatar_default,
            R.mipmap.avatar_default
        )
        mBinding.tvUid.text = userInfo.uid
        mBinding.tvNickname.text = userInfo.nickname
        if (userInfo.wx_openid.isEmpty()) {
            mBinding.tvWxCode.text = "未绑定"
            mBinding.tvWxCode.setTextColor(resources.getColor(R.color.colorSysRed))
        } else {
            mBinding.tvWxCode.text = userInfo.wx_nickname.toString()
            mBinding.tvWxCode.setTextColor(resources.getColor(R.color.colorThirdText61))
        }
        if (userInfo.mobile.isEmpty()) {
            mBinding.tvPhone.text = "未绑定"
            mBinding.tvPhone.setTextColor(resources.getColor(R.color.colorSysRed))
        } else {
            mBinding.tvPhone.text = userInfo.mobile.toString()
            mBinding.tvPhone.setTextColor(resources.getColor(R.color.colorThirdText61))
        }
    }

    private fun showBindPhoneDialog(){
        // Reuses the phone login dialog with isBind set to true before showing it.
        val phoneDialog = LoginPhoneDialog().apply {
            isBind = true
        }
        DialogFragmentHelper.showInActivity(phoneDialog,this@UserInfoActivity)
    }

    private fun showModifyNicknameDialog(){
        val phoneDialog = ModifyNicknameDialog().apply {
            // The confirmed nickname goes straight to viewModel.modifyNickName. tvNickname changes
            // only when initUserInfo runs again, for example on a type-2 RefreshEvent.
            setOnNicknameConfirm {
                viewModel.modifyNickName(it)
            }
        }
        DialogFragmentHelper.showInActivity(phoneDialog,this@UserInfoActivity)
    }

    /**
     * The phone row passes 1 when WeChat is unbound, and the WeChat row passes 0 when the phone is
     * unbound. Any value other than 1 gets the WeChat wording. The content string carries an
     * inline font colour tag for its highlighted part, and the dialog offers only an acknowledge
     * button.
     */
    private fun showNeedBindPhoneDialog(unBindType: Int){
        val tip: String
        val content:String
        if(unBindType == 1){
            tip="解绑手机"
            content="您当前未绑定微信，为了确保您的账号安全，请您<font color='#3377ff'>先绑定微信</font>后再进行解绑手机操作哦～"
        }else{
            tip="解绑微信"
            content="您当前未绑定手机号，为了确保您的账号安全，请您<font color='#3377ff'>先绑定手机号</font>后再进行解绑微信操作哦～"
        }
        val dialog = CommonDialog().apply {
            setOnlyShowKnowButton()
            setTipsText(tip)
            setContentText(content)
        }
        DialogFragmentHelper.showInActivity(dialog,this@UserInfoActivity);
    }

    private fun showUnBindDialog(unBindType: Int){
        val unBindDialog = UnBindDialog().apply {
            // Uses the same convention: 0 is WeChat and 1 is phone. The loading callbacks let the
            // dialog drive this activity's loading indicator while it works.
            this.unBindType = unBindType
            showLoading = { this@UserInfoActivity.showLoading() }
            hideLoading = { this@UserInfoActivity.hideLoading() }
        }
        DialogFragmentHelper.showInActivity(unBindDialog,this@UserInfoActivity)
    }

    override fun getViewBinding(): ActivityUserInfoBinding =
        ActivityUserInfoBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initListener() {
        // 绑定/解绑微信
        var wxSingleClick = false
        mBinding.flWxBind.setOnClickListener {
            MainScope().launch {
                if (wxSingleClick) {
                    return@launch
                }
                val userInfo = UserManager.user
                if (userInfo.wx_openid.isEmpty()) {
                    // WeChat is not bound, so the WeChat profile is fetched. Only a successful
                    // result with a non-null entity calls bindWx with userName, iconUrl and
                    // userId. Errors and cancellation are ignored.
                    ThirdPartyLoginManager(this@UserInfoActivity).fetchUserInfo(LoginPlatform.Wechat,object :LoginListener{
                        override fun onSuccess(entity: ThirdPartyUserInfo?) {
                            if (entity != null) {
                                viewModel.bindWx(entity.userName, entity.iconUrl, entity.userId)
                            }
                        }

                        override fun onError() {

                        }

                        override fun onCancel() {
                        }
                    })
                } else {
                    // WeChat unbinding is offered only when a phone is bound. Without one, an
                    // explanatory dialog is shown instead.
                    if (userInfo.mobile.isEmpty()) {
                        // 提示先绑定手机再解绑
                        showNeedBindPhoneDialog(0)
                    } else {
                        showUnBindDialog(0)
                    }
                }
                wxSingleClick = true
                delay(600)
                wxSingleClick = false
            }
        }

        // 绑定/解绑手机号
        var phoneSingleClick = false
        mBinding.flPhone.setOnClickListener {
            MainScope().launch {
                if (phoneSingleClick) {
                    return@launch
                }
                val userInfo = UserManager.user
                if (userInfo.mobile.isEmpty()) {
                    showBindPhoneDialog()
                } else {
                    // Phone unbinding is offered only when WeChat is bound. This mirrors the
                    // WeChat row's rule.
                    if (userInfo.wx_openid.isEmpty()) {
                        // 提示先绑定微信再解绑
                        showNeedBindPhoneDialog(1)
                    } else {
                        showUnBindDialog(1)
                    }
                }
                phoneSingleClick = true
                delay(600)
                phoneSingleClick = false
            }
        }

        // 修改昵称
        var nicknameSingleClick = false
        mBinding.flNickname.setOnClickListener {
            MainScope().launch {
                if (nicknameSingleClick) {
                    return@launch
                }
                // Rename has no bound or unbound state, so every accepted tap opens the dialog.
                showModifyNicknameDialog()
                nicknameSingleClick = true
                delay(600)
                nicknameSingleClick = false
            }
        }
    }


    override fun initSuperData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("个人信息")
        initUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(refreshEvent: RefreshEvent) {
        // Only refreshType 2 reloads the profile; other types are ignored. Delivery on the main
        // thread keeps the view writes in initUserInfo on the UI thread.
        if (refreshEvent.refreshType == 2) {
            initUserInfo()
        }
    }

    /**
     * Returning true opts this activity into EventBus delivery, which onLoginStatusEvent depends
     * on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
