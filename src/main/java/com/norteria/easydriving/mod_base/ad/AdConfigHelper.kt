/*
 * All three lookups go through getAdConfig, so a null list or unknown id gives no config, hides
 * the ad and returns an empty order.
 */
package com.norteria.easydriving.mod_base.ad

import app.model2.AdConfig

/**
 * 按广告位 id 在服务器下发的广告配置(V1.Ad.Index)里查找配置，判断是否展示
 */
object AdConfigHelper {

    /**
     * find takes the first match, so a duplicated id uses the earliest entry.
     */
    fun getAdConfig(id: Int, list: List<AdConfig>?): AdConfig? = list?.find { it.id == id }

    /**
     * 会员不展示广告；非会员在该广告位开关打开(is_show == 1)时展示
     */
    fun isShowAd(id: Int, isVip: Boolean, list: List<AdConfig>?): Boolean {
        return !isVip && getAdConfig(id, list)?.is_show == 1
    }

    /**
     * 该广告位各平台的加载顺序(sdk_sort)，交给 AdManager 串成加载链
     */
    fun getAdTypeList(id: Int, list: List<AdConfig>?): ArrayList<Int> {
        return getAdConfig(id, list)?.sdk_sort ?: arrayListOf()
    }
}
