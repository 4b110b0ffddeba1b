/*
 * Shows the user's nickname, mobile number and avatar, and lets the user export their personal
 * info. Opening the screen asks the view model for the user info, and the personalInfo observer
 * fills in the views. Tapping export opens ExportUserInfoDialog, and its callback sends the chosen
 * value to the view model's exportUserInfo. When exportUserInfoResult emits, the screen shows a
 * toast and closes.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.os.Bundle
import app.util.ToastUtil
import app.ui.dialog.DialogFragmentHelper
import app.util.image.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import com.norteria.easydriving.mod_main.databinding.ActivityExportUserInfoBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/ExportUserInfoActivity")
class ExportUserInfoActivity : BaseViewMvvmActivity<ActivityExportUserInfoBinding, SettingViewModel>() {
    override fun getViewBinding(): ActivityExportUserInfoBinding {
        return ActivityExportUserInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initListener() {
        // ignores repeated clicks until the 600 ms delay has passed
        var isSingleClick = false
        mBinding.tvExport.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                // Each accepted tap builds a new dialog, so only the latest callback is wired to
                // the view model.
                val dialog = ExportUserInfoDialog()
                dialog.setOnExportCallback {
                    viewModel.exportUserInfo(it)
                }
                DialogFragmentHelper.showInActivity(dialog, this@ExportUserInfoActivity)
                // Taps within 600 ms of an accepted one return early, so the dialog is not shown
                // twice.
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }

    override fun initSuperData() {
    }

    override fun initResponseListener() {
        // Both observers are tied to this activity's lifecycle, so they only deliver while the
        // screen is active.
        viewModel.exportUserInfoResult.observe(this, ::onExportSuccess)
        viewModel.personalInfo.observe(this, ::showUserInfo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("个人信息浏览与导出")
        viewModel.getUserInfo()
    }

    /**
     * The value b is never read, so any emission, including false or null, shows the toast and
     * closes the screen.
     */
    private fun onExportSuccess(b: Boolean?){
        ToastUtil.showToast("导出成功")
        finish()
    }

    private fun showUserInfo(bean: PersonalInfoBean){
        mBinding.tvNickname.text = bean.nickname
        mBinding.tvMobile.text = bean.mobile
        // The avatar is loaded as a thumbnail into ivAvatar.
        ImageLoader.loadThumbnail(mBinding.ivAvatar, bean.avatar)
    }
}
