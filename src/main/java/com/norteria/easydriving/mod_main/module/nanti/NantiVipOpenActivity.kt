/*
 * Shows an unlock page for a practice feature and sends the user onward based on VIP state.
 * initView asks the view model for page config, and the observer in initResponseListener draws
 * either downloaded images or a bundled asset GIF. Tapping the confirm image sends VIP users
 * straight to practice with kemu and skillType 7. Otherwise it offers a reward-ad dialog or opens
 * the VIP center. A payment event only raises isVipOpen, and the next onResume does the forward
 * navigation.
 */
package com.norteria.easydriving.mod_main.module.nanti

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hjf.lib_repository.po.DynamicAbPO
import image.ImageDownloader
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdHelper
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import app.event.PaySuccessEvent
import app.route.nav.ArouterNavigator
import app.ui.dialog.DialogFragmentHelper.showInActivity
import app.util.image.ImageLoader
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.databinding.ActivityNantiVipOpenBinding
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 难题攻克VIP开通页
 * 根据动态ab配置显示不同图片
 */
@Route(path = "/home/NantiVipOpenActivity")
class NantiVipOpenActivity : BaseViewMvvmActivity<ActivityNantiVipOpenBinding, NantiViewModel>() {

    /**
     * Set only by onPaySuccess and read in onResume; nothing here resets it.
     */
    var isVipOpen = false
    /**
     * Passed as the "kemu" extra on every practice navigation; stays 1 only when the activity
     * starts without extras.
     */
    var kemu: Int = 1

    override fun getViewBinding(): ActivityNantiVipOpenBinding =
        ActivityNantiVipOpenBinding.inflate(layoutInflater)

    private fun setDefaultPage() {
        Glide.with(this).load("file:///android_asset/nanti_open.gif").into(mBinding.ivConfirm)
    }

    private fun setDynamicPage(po: DynamicAbPO) {
        // Both files must already be on disk; if either is missing, neither custom image is used
        // and the page falls back to the default.
        if (ImageDownloader.fileExists(po.local_bg_url) && ImageDownloader.fileExists(po.local_bt_url)) {
            // Animation decoding is chosen from the extension alone, so "bg.gif" loads as a GIF
            // and "bg.png" as a still image; each image has its own fallback on failure.
            val bgIsGif = po.local_bg_url.endsWith(".gif")
            ImageLoader.loadGifWithCallbacks(
                mBinding.ivBg,
                po.local_bg_url,
                onSuccess = {},
                onFail = { mBinding.ivBg.setImageResource(R.drawable.nanti_open_bg) },
                asGif = bgIsGif
            )
            val btIsGif = po.local_bt_url.endsWith(".gif")
            ImageLoader.loadGifWithCallbacks(
                mBinding.ivConfirm,
                po.local_bt_url,
                onSuccess = {},
                onFail = { Glide.with(this).load("file:///android_asset/nanti_open.gif").into(mBinding.ivConfirm) },
                asGif = btIsGif
            )
        } else {
            setDefaultPage()
        }
    }

    private fun showRewardVideoDialog() {
        val adConfigs = UserManager.config.adList
        val item = AdHelper.getAdConfig(17, adConfigs)
        // Ad slot 17 must both have a config entry and be allowed for the current VIP state before
        // a dialog is built.
        if (AdHelper.isShowAd(17, UserManager.isVipActive(), adConfigs) && item != null) {
            MainScope().launch {
                val dialog = RewardVideoDialog()
                // With the config disabled, the dialog is skipped and the user goes to practice
                // directly, as a VIP would.
                if (!UserManager.config.isEnabled) {
                    ArouterNavigator.navigate("/home/SkillPracticeActivity", Bundle().apply {
                        putInt("kemu", kemu)
                        putInt("skillType", 7)
                    })
                    finish()
                    return@launch
                }

                dialog.setRewardType(33)
                dialog.setTitleText("看广告免费使用")
                val tips1 = """
                                    尊敬的用户您好，您正在使用会员权益功能，请您开通会员解锁或观看广告今日即可免费使用哦。并且观看广告时还需进行以下3步操作：
                """.trimIndent()
                val tips1SpaText = SpannableString(tips1)
                // The whole text is colored first, then the phrase below is painted over that part
                // in a second color.
                tips1SpaText.setSpan(
                    ForegroundColorSpan(0xFFAA6436.toInt()),
                    0, tips1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val searchContent = "免费使用哦"
                val searchIndex = tips1.indexOf(searchContent)
                if (searchIndex != -1) {
                    // The end index adds 5 because the searched phrase is five characters long; if
                    // the phrase is absent, no highlight is set.
                    tips1SpaText.setSpan(
                        ForegroundColorSpan(0xFFFE461E.toInt()),
                        searchIndex,
                        searchIndex + 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                dialog.setOnDismissCallback {}
                dialog.setOnCancelCallback {}
                dialog.setContentText(tips1SpaText)
                // Confirming uses the same destination and extras as the VIP path, then closes
                // this page.
                dialog.setOnConfirmCallback {
                    ArouterNavigator.navigate("/home/SkillPracticeActivity", Bundle().apply {
                        putInt("kemu", kemu)
                        putInt("skillType", 7)
                    })
                    finish()
                }
                showInActivity(dialog, this@NantiVipOpenActivity)
            }
        }
    }

    override fun initData() {
        val bundle = intent?.extras
        bundle?.run {
            // getInt returns 0 when the key is absent, so an extras bundle without "kemu" replaces
            // the default 1 with 0.
            kemu = getInt("kemu")
        }
    }

    override fun initListener() {
        // ignores further clicks until 600 ms after the last handled one
        var isSingleClick = false
        mBinding.ivConfirm.setOnClickListener {
            MainScope().launch {
                // The flag is only touched inside main-thread coroutines, so a tap during the 600
                // ms window returns at once.
                if (isSingleClick) {
                    return@launch
                }
                if (UserManager.isVipActive()) {
                    ArouterNavigator.navigate("/home/SkillPracticeActivity", Bundle().apply {
                        putInt("kemu", kemu)
                        putInt("skillType", 7)
                    })
                    this@NantiVipOpenActivity.finish()
                } else {
                    val adConfigs = UserManager.config.adList
                    // When ads are not allowed here, the user is sent to the VIP center with
                    // VipResource 20 instead.
                    if (AdHelper.isShowAd(17, UserManager.isVipActive(), adConfigs)) {
                        showRewardVideoDialog()
                    } else {
                        ArouterNavigator.navigate("/vip/VipCenterActivity", Bundle().apply {
                            putInt("VipResource", 20)
                        })
                    }
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result means no dynamic config and selects the bundled default page.
        viewModel.abPageResult.observe(this) { po ->
            if (po == null) {
                setDefaultPage()
            } else {
                setDynamicPage(po)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("难题攻克")
        viewModel.getNanTiPage()
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        isVipOpen = true
    }

    override fun initSuperData() {
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so once a payment event has arrived, returning to this page
        // forwards to practice and finishes.
        if (isVipOpen) {
            ArouterNavigator.navigate("/home/SkillPracticeActivity", Bundle().apply {
                putInt("kemu", kemu)
                putInt("skillType", 7)
            })
            this.finish()
        }
    }
}
