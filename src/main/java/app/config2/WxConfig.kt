package app.config2

import kotlin.jvm.JvmField

/**
 * desc :微信配置
 */
object WxConfig {
    @JvmField
    var WX_APP_ID = "WX_APP_ID_PLACEHOLDER" //微信APPID
}
