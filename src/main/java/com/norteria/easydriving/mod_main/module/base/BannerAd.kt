/*
 * Looks up the config for ad slot 3 in the user's stored ad list, packs its per-network codes into
 * an AdLocalBean and passes the container, a size and the slot's ad-type list to AdManager.
 * Nothing is shown when slot 3 has no config. All four callbacks are empty, so load, show, click
 * and error results are ignored.
 */
package com.norteria.easydriving.mod_main.module.base

import android.app.Activity
import android.widget.FrameLayout
import ad.bean.AdLocalBean
import ad.callback.BannerCallback
import ad.loader.AdManager
import app.util.dimen.AdSdkConfig.ScreenUtil
import com.norteria.easydriving.mod_base.ad.AdConfigHelper
import e.h0.a.user.UserManager

/**
 * 展示底部横幅广告(广告位 3)：宽为屏宽，高为宽的 1/6.4，不自动刷新
 */
fun Activity.showBannerAd(container: FrameLayout) {
    val lists = UserManager.getConfig().adList
    val config = AdConfigHelper.getAdConfig(3, lists) ?: return
    val localBean = AdLocalBean(config.gromore_code, config.csj_code, config.ks_code, config.ylh_code, config.jh_code)
    // Height is the width divided by 6.4 and truncated, e.g. a 1080-pixel-wide screen gives 1080 /
    // 6.4 = 168.75, so 168.
    val imageWidth = ScreenUtil.screenWidth()
    AdManager.showSplashAd(this, container, object : BannerCallback {
        override fun onAdLoaded() {
        }

        override fun onAdClicked() {
        }

        override fun onAdShow() {
        }

        override fun onError(errorMessage: String) {
        }
    }, AdConfigHelper.getAdTypeList(3, lists), imageWidth, (imageWidth / 6.4f).toInt(), 0, localBean)
}
