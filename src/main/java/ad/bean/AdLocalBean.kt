package ad.bean

import java.io.Serializable

/**
 * @param gromore_code gromore广告位ID
 * @param csj_code csj广告位ID
 * @param ks_code ks广告位ID
 * @param ylh_code ylh广告位ID
 * @param jh_code jh广告位ID
 */
data class AdLocalBean(
    val gromore_code: String,
    val csj_code: String,
    val ks_code: String,
    val ylh_code: String,
    val jh_code: String,
) : Serializable
