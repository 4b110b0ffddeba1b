/*
 * Generic serializable page of ad items of type T, with total count, page number, page size,
 * permission flags and ad app ids; Gson reads JSON key perpage into perPage.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告列表基类
 */
data class BaseAdList<T>(
    val items: ArrayList<T>, //数据列表

    val total: Int, //数据总量

    val page: Int, //当前页

    @SerializedName("perpage") val perPage: Int, //页面显示条数

    val get_permission: Int, //获取权限

    val ad_permissions_switch: Int, //广告权限开关

    val appids: AdAppIds               //广告appid
) : Serializable {
    /**
     * Replaces the generated text and labels it BaseAdListBean; appids prints through AdAppIds,
     * which has no toString of its own.
     */
    override fun toString(): String {
        return "BaseAdListBean(items=$items, total=$total, page=$page, perPage=$perPage, get_permission=$get_permission, ad_permissions_switch=$ad_permissions_switch, appids=$appids)"
    }
}
