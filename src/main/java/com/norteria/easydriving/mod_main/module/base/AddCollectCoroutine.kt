/*
 * Builds a three-key request from questionId, kemu and car_type and returns the repository's
 * deleteItem response; nothing is sent until the instance is invoked.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

//收藏
class AddCollectCoroutine(private val questionId: Int, private val kemu: Int, private val viewModel: BaseQuestionViewModel) {
    suspend operator fun invoke(): IBaseResponse<Any> {
        val map = HashMap<String, Any>()
        map["questionId"] = questionId
        map["kemu"] = kemu
        // car_type is read when invoke runs, not when the object is built.
        map["car_type"] = UserManager.getConfig().car_type
        return viewModel.repository.deleteItem(RequestParamBuilder.build(map))
    }

}
