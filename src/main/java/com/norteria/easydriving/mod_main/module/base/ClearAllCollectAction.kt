/*
 * Sends the kemu and the configured car_type through RequestParamBuilder to
 * repository.deleteAccount and returns its response; unlike CancelCollectAction, it includes no
 * question id.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

suspend fun BaseQuestionViewModel.ClearAllCollectAction(kemu: Int): IBaseResponse<Any> {
    val map = HashMap<String, Any>().apply {
        this["kemu"] = kemu
        this["car_type"] = UserManager.getConfig().car_type
    }
    return repository.deleteAccount(RequestParamBuilder.build(map))
}
