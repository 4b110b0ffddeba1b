package app.model

import java.io.Serializable

/**
 * 支付宝提交类
 */
data class AlipayBean(val paystring: String, val goods_id:String): Serializable
