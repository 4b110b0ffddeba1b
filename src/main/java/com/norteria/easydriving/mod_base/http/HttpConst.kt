package com.norteria.easydriving.mod_base.http

/**
 * 请求服务器的通用地址
 */
object HttpConst {

    //服务器地址；系统属性 easydriving.host 可指向其它服务器(如本机的测试服务器)
    val HOST_URL = System.getProperty("easydriving.host") ?: "https://api.service.example"
    const val BASE_HEAD = "/?s=V1."
    val BASE_URL = HOST_URL
    /**
     * HOST_URL followed by BASE_HEAD.
     */
    val H5_URL_HEAD = HOST_URL + BASE_HEAD

}
