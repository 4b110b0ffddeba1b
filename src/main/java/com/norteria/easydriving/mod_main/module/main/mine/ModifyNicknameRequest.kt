/*
 * Suspending extension on MineViewModel that wraps the nickname in a one-entry parameter map.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * 修改昵称接口发起
 */
object ModifyNicknameRequest {

    suspend fun MineViewModel.modifyNicknameRequest(nickname: String): IBaseResponse<Any> {
        val params = HashMap<String, Any>()
        params["nickname"] = nickname
        // The request is sent through the API repository's queryPaymentList call.
        return getApiRepository().queryPaymentList(RequestParamBuilder.build(params))
    }

}
