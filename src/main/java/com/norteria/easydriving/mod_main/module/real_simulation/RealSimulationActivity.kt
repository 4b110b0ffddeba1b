/*
 * Shows the candidate's name, vehicle type and exam length, then either opens the exam screen or
 * asks for the VIP price. The exam parameters sent on confirm depend on kemu alone, and
 * getExamMinutes supplies the length both to the label and to the exam screen, so the two always
 * agree.
 */
package com.norteria.easydriving.mod_main.module.real_simulation

import android.os.Bundle
import app.route.nav.ArouterNavigator
import app.vip.dialog.VipDialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.ext.click
import com.norteria.easydriving.mod_main.databinding.ActivityRealSimulationBinding
import com.norteria.easydriving.mod_main.module.simulation.SimulationExamViewModel
import e.h0.a.user.UserManager

/**
 * 真实考场模拟：确认考生信息、考试车型和考试时间后进入考场。
 * 真实考场模拟是永久会员和高级会员的权益，其他用户先看开通会员弹框(会员来源 6)
 */
@Route(path = "/home/RealSimulationActivity")
class RealSimulationActivity : BaseViewMvvmActivity<ActivityRealSimulationBinding, SimulationExamViewModel>() {

    private var kemu = 1

    override fun getViewBinding(): ActivityRealSimulationBinding = ActivityRealSimulationBinding.inflate(layoutInflater)

    override fun initSuperData() {
        // Defaults to subject 1 when the intent has no kemu.
        kemu = intent.getIntExtra("kemu", 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvNickname.text = UserManager.user.nickname
        // loginType 读的是车型(driver_type)
        mBinding.tvCarType.text = when (UserManager.config.loginType) {
            2 -> "客车A1"
            3 -> "货车A2"
            4 -> "摩托车D"
            else -> "小车C1"
        }
        mBinding.tvExamTime.text = "${getExamMinutes()}分钟"
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //会员价格
        viewModel.vipPriceBean.observe(this) {
            // The dialog opens only while isShowPrice is true, not on every price result.
            if (viewModel.isShowPrice.value == true) {
                VipDialogHelper.showVipDialog(null, this, 6, it)
            }
        }
    }

    override fun initListener() {
        mBinding.ivBack.click { finish() }
        mBinding.tvConfirm.click {
            if (UserManager.isPremium() || UserManager.isTypeThreeVip()) {
                val bundle = Bundle().apply {
                    putInt("kemu", kemu)
                    putInt("of_time", getExamMinutes())
                    // Subject 4 is 50 questions at 2 points each and any other subject is 100
                    // questions at 1 point each, which makes 100 points either way.
                    putInt("num_questions", if (kemu == 4) 50 else 100)
                    putInt("fraction", if (kemu == 4) 2 else 1)
                }
                ArouterNavigator.navigate("/home/RealSimulationExamActivity", bundle)
            } else {
                // Other users only trigger a price request here; opening the dialog is left to the
                // vipPriceBean observer.
                viewModel.getVipPrice(true)
            }
        }
    }

    /**
     * 科目一 100 题 45 分钟，科目四 50 题(每题 2 分) 30 分钟，与 100 格、50 格的答题卡对应
     */
    private fun getExamMinutes(): Int = if (kemu == 4) 30 else 45
}
