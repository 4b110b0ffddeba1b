package app.model

import java.io.Serializable

/**
 * VIP商品类
 */
class VipProduct : Serializable{
    var title = ""//标题
    var paytype = 0//支付方式
    var vip_day = 0
    /**
     * Prices are kept as text; nothing here parses them as numbers.
     */
    var money = ""//商品价格
    var cost = ""//商品原价
    var marker = ""//商品标记
    var content = ""
}
