/*
 * Immutable pairing of WechatPayParams with a goods id; toString labels it WechatPayWrapperBean.
 */
package app.model

import java.io.Serializable

data class WechatPayWrapper(val pay_array: WechatPayParams, val goods_id: String
        ) : Serializable {

    override fun toString(): String {
        return "WechatPayWrapperBean(pay_array=$pay_array, goods_id=$goods_id)"
    }
}
