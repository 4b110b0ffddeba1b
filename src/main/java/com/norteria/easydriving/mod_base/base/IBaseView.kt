/*
 * Overloads let callers show loading with or without a message, and toast from either text or a
 * string resource id.
 */
package com.norteria.easydriving.mod_base.base

import android.widget.TextView

/**
 * 页面通用的提示能力：加载框、Toast、取输入框文字
 */
interface IBaseView {

    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()

    fun showToast(msg: String, duration: Int)

    fun showToast(resId: Int, duration: Int)

    fun <T : TextView> getString(t: T): String
}
