/*
 * Shows the exam-paper unlock page and decides, on confirm, whether the user goes to practice or
 * to the purchase flow. initView sets the title from A/B test 6 and asks for the page config, and
 * abPageResult then picks default or downloaded artwork. A confirm click asks the view model to
 * check membership. needContinueCreateOrder answers with either practice or a price request, and
 * the price result opens the VIP dialog, whose success callback also goes to practice. toPractice
 * always finishes this screen.
 */
package com.norteria.easydriving.mod_main.module.mijuan

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjf.lib_repository.po.DynamicAbPO
import image.ImageDownloader
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.route.nav.ArouterNavigator
import app.util.image.ImageLoader
import app.vip.dialog.VipDialogHelper
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityMiJuanBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 考前密卷(考试真题)开通页
 * 根据动态ab配置(类型6)显示不同图片；高级、永久会员去密卷练习，其他用户开通会员
 */
@Route(path = "/home/MiJuanActivity")
class MiJuanActivity : BaseViewMvvmActivity<ActivityMiJuanBinding, MiJuanViewModel>() {

    /**
     * Subject number forwarded to practice; it stays 1 unless the intent extras say otherwise.
     */
    var kemu: Int = 1

    override fun getViewBinding(): ActivityMiJuanBinding =
        ActivityMiJuanBinding.inflate(layoutInflater)

    private fun setDefaultPage() {
        mBinding.ivBg.setImageResource(R.drawable.mijuan_open_bg)
        mBinding.ivConfirm.setImageResource(R.drawable.mijuan_open_confirm)
    }

    private fun setDynamicPage(po: DynamicAbPO) {
        // Both local files must exist; if either one is missing, both images fall back to the
        // built-in drawables. After that, each image falls back on its own if loading fails, and a
        // .gif suffix selects animated loading.
        if (ImageDownloader.fileExists(po.local_bg_url) && ImageDownloader.fileExists(po.local_bt_url)) {
            ImageLoader.loadGifWithCallbacks(
                mBinding.ivBg,
                po.local_bg_url,
                onSuccess = {},
                onFail = { mBinding.ivBg.setImageResource(R.drawable.mijuan_open_bg) },
                asGif = po.local_bg_url.endsWith(".gif")
            )
            ImageLoader.loadGifWithCallbacks(
                mBinding.ivConfirm,
                po.local_bt_url,
                onSuccess = {},
                onFail = { mBinding.ivConfirm.setImageResource(R.drawable.mijuan_open_confirm) },
                asGif = po.local_bt_url.endsWith(".gif")
            )
        } else {
            setDefaultPage()
        }
    }

    /**
     * 密卷练习
     */
    private fun toPractice() {
        ArouterNavigator.navigate("/home/SkillPracticeActivity", Bundle().apply {
            putInt("kemu", kemu)
            putInt("skillType", 6)
        })
        // Finishing here keeps this page out of the back stack once practice opens.
        finish()
    }

    override fun initData() {
        intent?.extras?.run {
            // Bundle.getInt returns 0 when the key is missing, so extras without kemu set it to 0,
            // while no extras at all keep it at 1.
            kemu = getInt("kemu")
        }
    }

    override fun initListener() {
        // A local flag shared by every click. It is set after the check is requested and cleared
        // 600 ms later, and any click inside that window returns at once.
        var isSingleClick = false
        mBinding.ivConfirm.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                // 先刷新用户信息，再决定是去练习还是开通会员
                viewModel.checkUserVipState()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null config means there is no dynamic page, so the built-in images are used.
        viewModel.abPageResult.observe(this) { po ->
            if (po == null) {
                setDefaultPage()
            } else {
                setDynamicPage(po)
            }
        }
        viewModel.needContinueCreateOrder.observe(this) { needOrder ->
            if (needOrder) {
                // 先取会员价格，再弹开通会员
                viewModel.getVipPrice()
            } else {
                toPractice()
            }
        }
        // 开通成功后去练习
        viewModel.vipPriceBean.observe(this) { VipDialogHelper.showVipDialog(null, this, 7, it, { toPractice() }) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (UserManager.config.getAbTest(6).isPageB) {
            setTitle("考试真题")
        } else {
            setTitle("考前密卷")
        }
        viewModel.getMiJuanPage()
    }

    /**
     * Left empty because the extras are read in initData.
     */
    override fun initSuperData() {
    }
}
