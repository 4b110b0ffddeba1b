/*
 * Holds the same seven WeChat Pay fields as WechatPayParams, but packageName has no
 * SerializedName, so Gson uses packageName as the key.
 */
package app.model

import java.io.Serializable

/**
 * 微信支付请求参数
 */
data class WechatPayRequest(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    val packageName: String,
    val sign: String
) : Serializable {
    /**
     * Printed under its own class name.
     */
    override fun toString(): String {
        return "WechatPayRequest(appid=$appid, partnerid=$partnerid, prepayid=$prepayid, timestamp=$timestamp, noncestr=$noncestr, packageName=$packageName, sign=$sign)"
    }
}
