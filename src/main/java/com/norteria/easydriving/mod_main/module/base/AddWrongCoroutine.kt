/*
 * Builds a request from questionId, kemu and the user config's car_type, then suspends until the
 * repository's saveItem returns its response.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

//错题
class AddWrongCoroutine(private val questionId: Int, private val kemu: Int, private val viewModel: BaseQuestionViewModel) {
    suspend operator fun invoke(): IBaseResponse<Any> {
        val map = HashMap<String, Any>()
        map["questionId"] = questionId
        map["kemu"] = kemu
        // car_type is read when invoke runs, so a config change made after construction is sent.
        map["car_type"] = UserManager.getConfig().car_type
        return viewModel.repository.saveItem(RequestParamBuilder.build(map))
    }
}
