package app.model

import java.io.Serializable

/**
 * 广告AppIds
 */
class AdAppIds : Serializable {
    //穿山甲adappid
    var gromore_app_id: String = ""

    //广点通 adappid
    var ylh_app_id: String = ""

    //快手 adappid
    var ks_app_id: String = ""
}
