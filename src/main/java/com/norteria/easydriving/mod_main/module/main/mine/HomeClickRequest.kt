/*
 * Suspending extension on MineViewModel that gathers the click type and device details (oaid,
 * android_id, Umeng id, MAC, user agent, network type, OS version, model, IMEI) into one map. It
 * then sends that map, with system_type fixed at 1, through the API repository's cancelOrder call.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.os.Build
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.share.UmengHelper
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * 首页点击上报接口，附带设备信息
 */
object HomeClickRequest {

    suspend fun MineViewModel.homeClickRequest(type: Int): IBaseResponse<Any> {
        val params = HashMap<String, Any>()
        params["type"] = type
        params["oaid"] = UserManager.config.oaid
        params["android_id"] = UserManager.config.androidId
        // fetchUmid may return null, and the map holds non-null Any values, so null falls back to
        // an empty string.
        params["umeng_id"] = UmengHelper.fetchUmid(BaseApplication.instance) ?: ""
        params["mac"] = this.getMacAddress()
        params["ua"] = this.getUserAgentFromSystem()
        params["network"] = this.getNetworkType(BaseApplication.instance)
        params["system_type"] = 1
        params["system_version"] = Build.VERSION.RELEASE
        params["phone_model"] = Build.MODEL
        params["imei"] = UserManager.config.imei
        // RequestParamBuilder turns the raw map into the request body before the suspending call.
        return getApiRepository().cancelOrder(RequestParamBuilder.build(params))
    }

}
