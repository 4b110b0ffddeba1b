/*
 * A page of list results; items starts empty and the counts start at zero until filled.
 */
package com.norteria.easydriving.mod_base.bean

import java.io.Serializable

/**
 * 列表数据基类
 */
class BaseListBean<T> : Serializable {
    var items: ArrayList<T> = arrayListOf() //数据列表
    var total: Int = 0 //数据总量
    var page: Int = 0 //当前页
    var perpage: Int = 0 //页面显示条数
}
