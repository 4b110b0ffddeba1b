/*
 * Wraps UMConfigure, MobclickAgent and PlatformConfig for SDK setup, WeChat keys and device
 * identifiers. preInit and initSdk set up the SDK. fetchOaid and fetchUmid check
 * UMConfigure.isInit and skip the SDK call when it has not been initialized.
 */
package app.share

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object UmengHelper {
    /**
     * 获取 OAID 并通过回调返回结果
     * @param context 上下文
     * @param callback 成功时返回 OAID，失败时返回错误信息
     */
    fun fetchOaid(context: Context, callback: ((String) -> Unit)? = null) {
        if (UMConfigure.isInit) {
            UMConfigure.getOaid(context) { oaid ->
                deliverOaid(callback, oaid)
            }
        } else {
            // Before init, the callback gets the literal text "error" instead of an OAID, so
            // callers must tell that text apart from a real ID.
            callback?.invoke("error")
        }
    }

    /**
     * A null OAID from the SDK becomes a non-null string here, so the callback is never given
     * null.
     */
    private fun deliverOaid(callback: ((String) -> Unit)?, oaid: String?) {
        if (oaid != null) {
            callback?.invoke(oaid)
        } else {
            callback?.invoke("")
        }
    }

    /**
     * 获取 UMID（设备唯一标识）
     */
    fun fetchUmid(context: Context): String? {
        return if (UMConfigure.isInit) {
            UMConfigure.getUMIDString(context)
        } else {
            ""
        }
    }

    fun initSdk(context: Context?, umengId: String?, channel: String?, logEnabled: Boolean = false) {
        // Any exception from init, the log switch or the page mode is printed and then swallowed,
        // so callers get no sign that setup failed.
        try {
            // 初始化友盟SDK
            UMConfigure.init(context, umengId, channel, UMConfigure.DEVICE_TYPE_PHONE, "")

            // 设置日志开关
            UMConfigure.setLogEnabled(logEnabled)

            // 设置页面统计模式（自动统计）
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setWeChatConfig(wechatAppKey: String, wechatAppSecret: String) {
        PlatformConfig.setWeixin(wechatAppKey, wechatAppSecret)
        // This FileProvider authority is fixed in code, and it must match a provider declared in
        // the app manifest.
        PlatformConfig.setWXFileProvider("com.norteria.easydriving.fileprovider")
    }

    fun preInit(context: Context, appkey: String, channel: String) {
        UMConfigure.preInit(context, appkey, channel)
    }

}
