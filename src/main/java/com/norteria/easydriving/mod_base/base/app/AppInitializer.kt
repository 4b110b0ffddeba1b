/*
 * Starts app services in two stages: attachBaseContext stores the base context globally, and init
 * registers route tables, starts ARouter, pre-initializes UmengHelper with the channel and sets
 * the WeChat app id. initSdk, the full start, runs inside init only when the agreement flag is
 * already set.
 */
package com.norteria.easydriving.mod_base.base.app

import android.app.Application
import android.content.Context
import app.config2.WxConfig
import app.context.initGlobalContext
import app.share.UmengHelper
import app.util.ChannelUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import e.h0.a.user.UserManager

/**
 * 应用启动时的初始化：全局 Context、路由、友盟与微信配置
 */
object AppInitializer {

    //友盟AppKey
    private const val UMENG_APP_KEY = "UMENG_APP_KEY_PLACEHOLDER"

    fun attachBaseContext(base: Context?) {
        // A null base is skipped, and the global context stays unset.
        base?.let { initGlobalContext(it) }
    }

    fun init(app: Application) {
        registerRoutes()
        ARouter.init(app)
        UmengHelper.preInit(app, UMENG_APP_KEY, ChannelUtils.getChannel())
        UmengHelper.setWeChatConfig(WxConfig.WX_APP_ID, "")
        // isAgreeAgreement 读的是同意隐私协议的标记(agree_agreement)；未同意时由开屏页同意后调用 initSdk
        if (UserManager.config.isAgreeAgreement) {
            initSdk(app)
        }
    }

    fun initSdk(app: Application) {
        UmengHelper.initSdk(app, UMENG_APP_KEY, ChannelUtils.getChannel())
    }

    /**
     * ARouter 找编译生成的路由表，要么扫描 APK 的 dex，要么靠 arouter-register 插件在编译时
     * 插入 LogisticsCenter.register(类名) 的调用；这里在 init 之前按类名注册，
     * 和插件做的一样，在扫描不到 dex 的环境里路由同样可用
     */
    private fun registerRoutes() {
        // If register cannot be found, getDeclaredMethod throws and init fails before ARouter
        // starts.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach {
            // invoke gets a null receiver, so register is called as a static method; Root$$app,
            // for example, becomes com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
    }
}
