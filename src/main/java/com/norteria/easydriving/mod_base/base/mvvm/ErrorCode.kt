/*
 * Status values that ErrorHandler writes into ErrorResponse.status.
 */
package com.norteria.easydriving.mod_base.base.mvvm

object ErrorCode {

    //更通用的错误Code
    const val COMMON: Int = 0
    //后台接口错误Code
    const val SERVICE: Int = 1


}
