package com.norteria.easydriving.mod_base.base.app

import android.app.Application
import android.content.Context
import app.config2.WxConfig
import app.context.initGlobalContext
import app.share.UmengHelper
import app.util.ChannelUtils
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import e.h0.a.user.UserManager

/**
 * 应用启动时的初始化：全局 Context、路由、友盟与微信配置
 */
object AppInitializer {

    //友盟AppKey
    private const val UMENG_APP_KEY = "UMENG_APP_KEY_PLACEHOLDER"

    fun attachBaseContext(base: Context?) {
        base?.let { initGlobalContext(it) }
    }

    fun init(app: Application) {
        ARouter.init(app)
        registerRoutes()
        UmengHelper.preInit(app, UMENG_APP_KEY, ChannelUtils.getChannel())
        UmengHelper.setWeChatConfig(WxConfig.WX_APP_ID, "")
        // isGuest 读的是同意隐私协议的标记(agree_agreement)；未同意时由开屏页同意后调用 initSdk
        if (UserManager.config.isGuest) {
            initSdk(app)
        }
    }

    fun initSdk(app: Application) {
        UmengHelper.initSdk(app, UMENG_APP_KEY, ChannelUtils.getChannel())
    }

    /**
     * ARouter 平时扫描 APK 的 dex 找到编译生成的路由表；这里按类名直接注册一遍，
     * 在找不到 dex 的环境里路由同样可用
     */
    private fun registerRoutes() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        val root = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app")
        (root.getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
        groups.values.forEach {
            ARouter.getInstance().addRouteGroup(it.getDeclaredConstructor().newInstance())
        }
    }
}
