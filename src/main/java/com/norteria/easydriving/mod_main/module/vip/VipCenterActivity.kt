/*
 * Membership screen that shows plan choices, agreement links and a coupon picker. initLoad styles
 * the status bar and wires the close buttons, and initListener wires the other taps. Which plan is
 * chosen and whether the agreement is ticked live only in the views' isSelected flags. The coupon
 * dialog reads vipInfoResult from the view model, and a successful third-party login is passed on
 * to the view model's wxLogin.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.route.nav.ArouterNavigator
import app.share.config.LoginListener
import app.share.config.ThirdPartyUserInfo
import com.blankj.utilcode.util.BarUtils
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.base.BaseClickBindingActivity
import com.norteria.easydriving.mod_main.databinding.ActivityVipCenterBinding

/**
 * class: [VipCenterActivity]
 * description: 会员中心页面
 * Implemented: [LoginListener]
 */
class VipCenterActivity : BaseClickBindingActivity<ActivityVipCenterBinding, VipCenterViewModel>(),
    LoginListener {

    override val layoutId: Int = R.layout.activity_vip_center
    override val viewModel by viewModels<VipCenterViewModel>()

    /**
     * function
     * [initLoad]页面加载
     */
    override fun initLoad() {

        /// 状态栏颜色
        BarUtils.setStatusBarColor(this, ResourcesCompat.getColor(resources, R.color.transparent, null))
        // Passing false turns light mode off, so the status bar icons are not drawn dark.
        BarUtils.setStatusBarLightMode(this, false)
        // Adds a top margin equal to the status bar height to the header, so it sits below the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.registerTopLayout)

        binding.titleBackButton.setOnSingleClickListener { finish() }
        // The binding exposes this view as nullable, so the title is set only when the layout has
        // it.
        binding.registerTop?.text = getString(R.string.home_drawer_mine_vip)
        binding.putAwayButton.onSingleClick { finish() }
    }

    override fun initCreateViewModel() {
    }

    override fun initListener() {

        /// 充值协议
        binding.xieyiText.click {
            val bundle = Bundle().apply {
                // The H5 page reads its address from the "url" key; vipXieyiText below opens the
                // same route with the same bundle.
                putString("url", "https://api.learner.example/?s=V1.Agreement.Vip")
            }
            ArouterNavigator.navigate(
                routerPath = "/basic_module/H5Activity",
                bundle = bundle
            )
        }

        binding.youHuiLayout.click { openYouHuiDialog() }

        /// 确认协议
        binding.agreeText.click {
            // Each tap on the text flips the agreement state kept in agreeCheck's isSelected flag.
            binding.agreeCheck.isSelected = !binding.agreeCheck.isSelected
        }

        /// 充值协议
        binding.vipXieyiText.click {
            val bundle = Bundle().apply {
                putString("url", "https://api.learner.example/?s=V1.Agreement.Vip")
            }
            ArouterNavigator.navigate(
                routerPath = "/basic_module/H5Activity",
                bundle = bundle
            )
        }

        // The two options act as a radio pair: selecting one always clears the other.
        binding.firstPlanOption.click {
            binding.firstPlanOption.isSelected = true
            binding.secondPlanOption.isSelected = false
        }

        binding.secondPlanOption.click {
            binding.firstPlanOption.isSelected = false
            binding.secondPlanOption.isSelected = true
        }
    }

    /**
     * 有可用优惠券时弹出优惠券弹窗
     */
    private fun openYouHuiDialog() {

        // Returns without a dialog while the membership info has not loaded.
        if (viewModel.vipInfoResult.value == null) {
            return
        }

        val vipInfoResult: VipInfoResult =
            viewModel.vipInfoResult.value ?: return

        val targetDialog = VipYouHuiDialog {
            openCoupon()
        }

        val data = vipInfoResult.coupon_able
        // With an empty coupon list, the dialog is built but never shown.
        if (data.isNotEmpty()) {
            targetDialog.setData(data)
            targetDialog.show(this)
        }
    }

    /**
     * A null entity sends no request; otherwise name, iconUrl and id are passed as name, head_img
     * and openid.
     */
    override fun onSuccess(entity: ThirdPartyUserInfo?) {
        if (entity != null) {
            viewModel.wxLogin(
                name = entity.name,
                head_img = entity.iconUrl,
                openid = entity.id
            )
        }
    }
    /**
     * Login failure and cancellation leave the page unchanged.
     */
    override fun onError() {

    }
    override fun onCancel() {

    }
}
