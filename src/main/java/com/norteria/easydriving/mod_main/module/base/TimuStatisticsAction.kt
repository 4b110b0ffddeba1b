/*
 * Passes the true_ids and false_ids strings unchanged to repository.submitQuestion, adding a kemu
 * looked up from the config for the current user's id.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

suspend fun BaseQuestionViewModel.TimuStatisticsAction(true_ids: String,false_ids: String): IBaseResponse<Any>  {
    val map = HashMap<String, Any>().apply {
        this["true_ids"] = true_ids
        this["false_ids"] = false_ids
        // kemu comes from UserManager state when the call runs rather than from the caller.
        this["kemu"] = UserManager.getConfig().getKemu(UserManager.getUser().user_id)
    }
    return repository.submitQuestion(RequestParamBuilder.build(map))
}
