/*
 * Int constants; callers compare the stored login method against 1 or 2.
 */
package com.norteria.easydriving.mod_base

/**
 * 最近一次登录的方式
 */
object LoginTypes {
    const val mobile = 1
    const val wechat = 2
}
