/*
 * Maps any throwable to a ResponseThrowable. One already of that type passes through; others get
 * one of the codes 1000 to 1003 and a user-facing message.
 */
package com.norteria.easydriving.mod_base.http.error

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

/**
 * 描述: 把请求中的各种异常统一转成 ResponseThrowable
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val HTTP_ERROR = 1003

    fun handleException(e: Throwable): ResponseThrowable {
        // An HTTP 404, for example, becomes HTTP_ERROR with 404 in its message.
        return when (e) {
            is ResponseThrowable -> e
            is HttpException -> ResponseThrowable(HTTP_ERROR, "网络请求失败(${e.code()})")
            is JsonParseException -> ResponseThrowable(PARSE_ERROR, "数据解析错误")
            is IOException -> ResponseThrowable(NETWORK_ERROR, "网络连接失败，请检查网络")
            else -> ResponseThrowable(UNKNOWN, e.message ?: "未知错误")
        }
    }
}
