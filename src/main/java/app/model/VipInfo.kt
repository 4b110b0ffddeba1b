/*
 * Serializable holder of nine optional VipProduct entries, each null until assigned, plus a
 * discount countdown time that starts at 0 and a discount price string.
 */
package app.model

import java.io.Serializable

class VipInfo : Serializable {
    var course_vip: VipProduct? = null
    var senior_vip: VipProduct? = null
    var permanent_vip: VipProduct? = null
    var kemu2_vip: VipProduct? = null
    var kemu3_vip: VipProduct? = null
    var experience_vip: VipProduct? = null
    var upgrade_vip: VipProduct? = null
    var course_upgrade_permanent_vip: VipProduct? = null
    var senior_upgrade_permanent_vip: VipProduct? = null
    var discount_countdown_time: Long = 0
    var discount_price: String = ""
}
