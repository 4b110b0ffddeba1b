/*
 * Sends a type code together with device and user identifiers to the view model's API repository
 * cancelOrder call and returns the raw response. Nothing here catches exceptions, so any failure
 * reaches the caller, which must invoke the instance from a coroutine.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.os.Build
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * 首页点击请求
 */
private class HomeClickRequest(
    private val type: Int,
    private val viewModel: VipCenterViewModel
) {
    suspend operator fun invoke(): IBaseResponse<Any> {
        val params = HashMap<String, Any>().apply {
            put("type", type)
            put("oaid", UserManager.getConfig().oaid)
            put("android_id", UserManager.getConfig().androidId)
            // A null umeng id is sent as an empty string, so the umeng_id key is always present.
            put("umeng_id", UmengHelper.instance.fetchUmid(BaseApplication.instance) ?: "")
            put("mac", viewModel.getMac())
            put("ua", viewModel.getUserAgent())
            put("network", viewModel.getNetworkType(BaseApplication.instance))
            put("system_type", 1)
            put("system_version", Build.VERSION.RELEASE)
            put("phone_model", Build.MODEL)
            put("imei", UserManager.getConfig().getImei())
        }
        return viewModel.apiRepository.cancelOrder(RequestParamBuilder.build(params))
    }
}
