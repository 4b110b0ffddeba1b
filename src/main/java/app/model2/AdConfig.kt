package app.model2

import java.io.Serializable

/**
 * String codes default to empty; sdk_sort stays null when absent.
 */
class AdConfig : Serializable {
	var id: Int = 0

	var is_show: Int = 0 /*广告开关*/
	var sdk_sort: ArrayList<Int>? = null//广告SDK排序
	var adname: String = "" //广告分组名称

	var gromore_code: String = "" //Gromore广告代码位
	var csj_code: String = "" //穿山甲广告代码位

	var ks_code: String = "" //快手广告代码位
	var ylh_code: String = "" //优量汇广告代码位
	var jh_code: String = "" //聚合广告代码位

	var config_value: String = ""
}
