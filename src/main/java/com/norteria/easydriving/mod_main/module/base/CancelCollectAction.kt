/*
 * Builds a map from the question id, the kemu and the configured car_type, then passes it through
 * RequestParamBuilder to repository.confirmOrder and returns the response.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

suspend fun BaseQuestionViewModel.CancelCollectAction(questionId: Int,kemu: Int): IBaseResponse<Any> {
    val map = HashMap<String, Any>().apply {
        this["questionId"] = questionId
        this["kemu"] = kemu
        // car_type is read from UserManager when the call runs, not supplied by the caller.
        this["car_type"] = UserManager.getConfig().car_type
    }
    return repository.confirmOrder(RequestParamBuilder.build(map))
}
