/*
 * Splash screen with three launch paths. A return from background (isHot) shows only the hot
 * splash ad, using cached config. A user who already agreed reports device data and creates an
 * account. A new user first sees AgreeDialog. Account results come back through SplashViewModel:
 * an ad list leads to showSplashAd, and either failure goes straight to goNext. Every path ends in
 * goNext, which the isLeaving flag limits to one run even when ad callbacks and failures overlap.
 */
package com.norteria.easydriving.mod_main.module.splash

import ad.bean.AdLocalBean
import ad.callback.RewardAdCallback
import ad.loader.AdManager
import app.model2.AdConfig
import app.route.nav.ArouterNavigator
import app.share.UmengHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import com.norteria.easydriving.mod_base.base.app.AppInitializer
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_main.databinding.ActivitySplashBinding
import e.h0.a.user.UserManager

/**
 * 开屏页：首次启动先同意隐私协议，然后创建账号、拉取 A/B 与广告配置，展示开屏广告后进入首页。
 * 从后台回到前台时(isHot)只展示开屏广告，结束后回到原页面。
 */
@Route(path = "/home/SplashActivity")
class SplashActivity : BaseViewMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object {
        //开屏广告位
        const val SPLASH_AD_ID = 1
        //热启动开屏广告位
        const val HOT_SPLASH_AD_ID = 2
    }

    /**
     * Lazy, so the intent is read only after the activity has it.
     */
    private val isHot by lazy { intent.getBooleanExtra("isHot", false) }

    /**
     * Set by the first goNext call; later calls return at once.
     */
    private var isLeaving = false

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initData() {
        when {
            // The hot path needs no network; it reuses the ad list already stored in the user
            // config.
            isHot -> showSplashAd(UserManager.config.adList)
            // isAgreeAgreement 读的是同意隐私协议的标记(agree_agreement)，由 setAgreeAgreement 写入
            UserManager.config.isAgreeAgreement -> start(0)
            else -> showAgreeDialog()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // An ad list from account creation goes to the ad; either failure skips the ad and leaves.
        viewModel.adBeanListResult.observe(this) { showSplashAd(it) }
        viewModel.createAccountFailed.observe(this) { goNext() }
        viewModel.adIndexFailed.observe(this) { goNext() }
    }

    private fun showAgreeDialog() {
        AgreeDialog().apply {
            // The consent flag is stored and the SDKs are started only after agreement, then
            // start(1) marks a first launch; the already-agreed path passes 0.
            onAgree = {
                UserManager.config.setAgreeAgreement(true)
                AppInitializer.initSdk(application)
                start(1)
            }
            // Refusing closes the splash without starting anything.
            onDisagree = { finish() }
        }.show(supportFragmentManager, "agree")
    }

    private fun start(isFirst: Int) {
        with(viewModel) {
            val context = this@SplashActivity
            // Device identifiers are gathered once and passed to both splashStart and
            // createAccount; a null Umeng id becomes an empty string.
            val androidId = getAndroidId(context)
            val umengId = UmengHelper.fetchUmid(context) ?: ""
            val mac = getMacAddress()
            val ua = getUserAgentFromSystem()
            val imei = getIMEI(context)
            val network = getNetworkType(context)
            splashStart(isFirst, androidId, umengId, mac, ua, imei, network)
            createAccount(androidId, umengId, mac, ua, imei, network)
        }
    }

    private fun showSplashAd(list: ArrayList<AdConfig>) {
        // The slot is chosen by launch type: 2 for a hot start, 1 otherwise.
        val adId = if (isHot) HOT_SPLASH_AD_ID else SPLASH_AD_ID
        val config = AdConfigHelper.getAdConfig(adId, list)
        // Goes on with no ad when the slot has no config or isShowAd, given the VIP state, says
        // no.
        if (config == null || !AdConfigHelper.isShowAd(adId, UserManager.isVipActive(), list)) {
            goNext()
            return
        }
        val localBean = AdLocalBean(config.gromore_code, config.csj_code, config.ks_code, config.ylh_code, config.jh_code)
        // Records the moment the ad load began on the application.
        BaseApplication.instance.setLoadTime(System.currentTimeMillis())
        AdManager.showBannerAd(this, mBinding.rootLayout, object : RewardAdCallback {
            // 开屏广告关闭
            override fun onAdLoaded() {
                goNext()
            }

            override fun onAdShow() {}

            override fun onAdClicked() {}

            override fun onError(errorMessage: String) {
                // A failed ad leaves the splash just as a finished one does.
                goNext()
            }
        }, AdConfigHelper.getAdTypeList(adId, list), localBean, false,
            UserManager.config.oaid.isNotEmpty(), UserManager.config.csjAppId)
    }

    private fun goNext() {
        if (isLeaving) {
            return
        }
        isLeaving = true
        // 开屏结束后才允许回到前台时展示开屏广告
        BaseApplication.instance.setIsShowing(false)
        // A hot start opens no page; finishing reveals the page that was underneath.
        if (!isHot) {
            ArouterNavigator.navigate("/home/MainActivity")
        }
        finish()
    }
}
