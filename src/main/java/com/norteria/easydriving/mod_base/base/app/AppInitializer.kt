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
        registerRoutes(app)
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
    private fun registerRoutes(app: Application) {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        // 应用的路由表，以及 ARouter 自带的服务(拦截器服务)所在的 arouter 组
        for (module in listOf("app", "arouterapi")) {
            val root = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            (root.getDeclaredConstructor().newInstance() as IRouteRoot).loadInto(groups)
        }
        groups.values.forEach {
            ARouter.getInstance().addRouteGroup(it.getDeclaredConstructor().newInstance())
        }
        val aRouter = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        // ARouter 只初始化一次并记住当时的 Application；同一进程里再创建 Application(测试宿主)时改用当前的
        aRouter.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // ARouter.init 取拦截器服务时路由表还是空的；注册后再取一次，否则普通跳转会因为没有拦截器服务而失败
        aRouter.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }
}
