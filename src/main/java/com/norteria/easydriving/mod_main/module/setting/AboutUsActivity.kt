/*
 * Shows the about screen with a title, the app version and two rows that open the user agreement
 * and the privacy policy. Each row asks the router to open the H5 screen and passes the page
 * address under the "url" key. Each row has its own click flag, so a recent tap on one row never
 * blocks the other.
 */
package com.norteria.easydriving.mod_main.module.setting

import android.os.Bundle
import app.route.nav.ArouterNavigator
import app.util.AppUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewMvvmActivity
import com.norteria.easydriving.mod_base.base.mvvm.BaseViewModel
import com.norteria.easydriving.mod_main.databinding.ActivityAboutUsBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/home/AboutUsActivity")
class AboutUsActivity : BaseViewMvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {
    override fun getViewBinding(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initListener() {
        // ignores repeated clicks until the 600 ms delay has passed
        var isSingleClick = false
        // The flag is a local captured by this lambda, so it lasts as long as the listener and is
        // shared by every coroutine the listener launches.
        mBinding.userAgreementLayout.setOnClickListener {
            // Every tap starts a new coroutine on the main thread, and the flag decides whether it
            // does anything.
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                val bundle = Bundle()
                bundle.putString("url", "https://api.sample-host.example/?s=V1.Agreement.User")
                ArouterNavigator.navigate(
                    "/basic_module/H5Activity",
                    bundle
                )
                // The flag is set after navigating and cleared after 600 ms: a second tap 200 ms
                // later returns early, and one at 700 ms opens the page again.
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
        // This is a separate flag so the privacy row keeps its own 600 ms window.
        var isPrivacySingleClick = false
        mBinding.privacyLayout.setOnClickListener {
            MainScope().launch {
                if (isPrivacySingleClick) {
                    return@launch
                }
                val bundle = Bundle()
                bundle.putString("url", "https://api.sample-host.example/?s=V1.Agreement.Privacy")
                ArouterNavigator.navigate(
                    "/basic_module/H5Activity",
                    bundle
                )
                isPrivacySingleClick = true
                delay(600)
                isPrivacySingleClick = false
            }
        }
    }

    override fun initSuperData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("关于我们")
        // For a version name of 1.2.0 this shows "V1.2.0".
        mBinding.versionText.text = "V" + AppUtils.getVersionName()
    }
}
