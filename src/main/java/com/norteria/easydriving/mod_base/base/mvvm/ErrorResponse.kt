/*
 * code defaults to 0 and is set separately from message and status.
 */
package com.norteria.easydriving.mod_base.base.mvvm

/**
 * ErrorHandler 整理后的错误：提示文字、状态(ErrorCode)和服务器错误码
 */
class ErrorResponse(var message: String, var status: Int) {
    var code: Int = 0
}
