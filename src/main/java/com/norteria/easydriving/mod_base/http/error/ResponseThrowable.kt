package com.norteria.easydriving.mod_base.http.error

/**
 * 描述: 请求失败时的异常，带服务器返回码和提示文字
 */
class ResponseThrowable(val code: Int, val errMsg: String) : Exception(errMsg)
