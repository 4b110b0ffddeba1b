/*
 * Holds a response's payload, status code and message, exposing them through IBaseResponse.
 * Success is decided only by the status code.
 */
package com.norteria.easydriving.mod_base.http

import com.norteria.easydriving.mod_base.http.error.IBaseResponse

/**
 * 描述: http网络请求返回码的统一实现类
 * 根据服务器返回的状态码进行正确与错误的判断
 */
data class BaseResult<T>(
    val data: T,
    var ret: Int,
    var msg: String
) : IBaseResponse<T> {

    companion object {
        const val SUCCESS_CODE = 200

        const val ERROR_CODE_401 = 401

        const val ERROR_CODE_406 = 406
    }

    override fun code(): Int {
        return ret
    }

    override fun data(): T {
        return data
    }

    /**
     * Only an exact 200 passes; 401, 406 and every other code count as failure.
     */
    override fun isSuccess(): Boolean {
        return ret == SUCCESS_CODE
    }

    override fun msg(): String {
        return msg
    }
}
