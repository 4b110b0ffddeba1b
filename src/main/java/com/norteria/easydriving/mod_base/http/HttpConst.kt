package com.norteria.easydriving.mod_base.http

/**
 * 请求服务器的通用地址
 */
object HttpConst {

    //服务器地址
    const val HOST_URL = "https://api.service.example"
    const val BASE_HEAD = "/?s=V1."
    const val BASE_URL = HOST_URL
    /**
     * Built at compile time as HOST_URL followed by BASE_HEAD.
     */
    const val H5_URL_HEAD = HOST_URL + BASE_HEAD

}
