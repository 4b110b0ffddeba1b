/*
 * Lets callers read code, message, data and success without knowing the concrete type.
 */
package com.norteria.easydriving.mod_base.http.error

/**
 * 描述: 网络请求返回的统一接口，BaseResult 实现它
 */
interface IBaseResponse<T> {
    fun code(): Int
    fun data(): T
    fun isSuccess(): Boolean
    fun msg(): String
}
