/*
 * Builds one report of device, network and system details and sends it through the view model's
 * remote repository with reportHomeClick, returning that call's response unchanged.
 */
package com.norteria.easydriving.mod_main.module.main

import android.os.Build
import app.share.UmengHelper
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

internal class DeviceInfoRequest(private val type: Int, private val viewModel: MainViewModel) {
    /**
     * Each call reads every value again at that moment, so identifiers that changed since an
     * earlier call go into the new request.
     */
    suspend operator fun invoke(): IBaseResponse<Any> {
        // The raw map is passed through RequestParamBuilder.build before it reaches the
        // repository, and type is sent as given to the constructor.
        return viewModel.remoteRepository.reportHomeClick(RequestParamBuilder.build(HashMap<String, Any>().also {
            it["type"] = type
            it["oaid"] = UserManager.config.oaid
            it["android_id"] = UserManager.config.androidId
            // When the Umeng id lookup returns null, an empty string is put instead, because the
            // map's values are typed Any and cannot hold null.
            it["umeng_id"] = UmengHelper.getUmid(BaseApplication.instance) ?: ""
            it["mac"] = viewModel.mac
            it["ua"] = viewModel.ua
            it["network"] = viewModel.networkType(BaseApplication.instance)
            it["system_type"] = 1
            it["system_version"] = Build.VERSION.RELEASE
            it["phone_model"] = Build.MODEL
            it["imei"] = UserManager.config.readImei()
        }))
    }

}
