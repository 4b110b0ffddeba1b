/*
 * Confirming calls cancelAccount only while the agreement text view is selected, and tapping that
 * view toggles it. A value arriving on createAccountResult shows a success toast and closes the
 * screen.
 */
package com.norteria.easydriving.mod_main.module.destroy_account

import android.os.Bundle
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityDestroyAccountBinding

/**
 * 注销账号：勾选注销协议后确认，注销成功后换成新建的匿名账号
 */
@Route(path = "/home/DestroyAccountActivity")
class DestroyAccountActivity : BaseViewMvvmActivity<ActivityDestroyAccountBinding, DestroyAccountViewModel>() {

    override fun getViewBinding(): ActivityDestroyAccountBinding =
        ActivityDestroyAccountBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("注销账号")
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Any posted value counts as success; the value itself is unused.
        viewModel.createAccountResult.observe(this) {
            ToastUtil.showToast("注销成功")
            finish()
        }
    }

    override fun initListener() {
        mBinding.tvAgreement.click {
            // The view's selected flag serves as the agreement checkbox and is read by the confirm
            // click.
            mBinding.tvAgreement.isSelected = !mBinding.tvAgreement.isSelected
        }
        mBinding.tvConfirm.click {
            if (mBinding.tvAgreement.isSelected) {
                viewModel.cancelAccount()
            } else {
                ToastUtil.showToast("请先勾选同意协议")
            }
        }
    }
}
