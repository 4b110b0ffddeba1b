/*
 * Shows msg as a toast through ToastUtil; the context argument is not used.
 */
package e.h0.a.ui

import android.content.Context
import app.util.ToastUtil

/**
 * 页面默认的提示方式
 */
object ViewDefaults {

    fun showToastStringDefault(context: Context?, msg: String) {
        ToastUtil.showToast(msg)
    }
}
