/*
 * Builds a parameter map of the given type plus device and user identifiers, wraps it with
 * RequestParamBuilder.build, and sends it through the view model's repository in one suspending
 * call.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Build
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager

suspend fun SubjectOneViewModel.homeClickCoroutine(type:Int): IBaseResponse<Any> {
    val requestParams = HashMap<String, Any>()
    requestParams["type"] = type
    requestParams["oaid"] = UserManager.config.oaid
    requestParams["android_id"] = UserManager.config.androidId
    // A null Umeng id is sent as an empty string, so the key is always present.
    requestParams["umeng_id"] =
        UmengHelper.fetchUmid(BaseApplication.instance) ?: ""
    requestParams["mac"] = getMacAddress()
    requestParams["ua"] = getUserAgentFromSystem()
    requestParams["network"] = getNetworkType(BaseApplication.instance)
    // system_type is fixed at 1 for every call.
    requestParams["system_type"] = 1
    requestParams["system_version"] = Build.VERSION.RELEASE  // 版本号
    requestParams["phone_model"] = Build.MODEL  // 手机型号
    requestParams["imei"] = UserManager.config.imei
    return obtainRepository().cancelOrder(RequestParamBuilder.build(requestParams))
}
