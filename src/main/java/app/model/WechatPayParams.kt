/*
 * Serializable holder for the WeChat Pay fields; Gson maps JSON key package, a Kotlin keyword,
 * onto packageName.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 微信支付Bean
 */
data class WechatPayParams(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val noncestr: String,
    @SerializedName("package") val packageName: String,
    val sign: String
) : Serializable {
    /**
     * Labels the text WechatPayBean and includes sign along with every other field.
     */
    override fun toString(): String {
        return "WechatPayBean(appid=$appid, partnerid=$partnerid, prepayid=$prepayid, timestamp=$timestamp, noncestr=$noncestr, packageName=$packageName, sign=$sign)"
    }
}
