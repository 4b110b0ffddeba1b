/*
 * Fetches QuestionResult lists through repository.queryMessageList using the kemu, car type and
 * city code, with no page or perpage unlike the paged list actions.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.model2.QuestionResult
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

suspend fun BaseQuestionViewModel.NewQuestionAllAction(kemu: Int,car_type: Ref.IntRef,citycode: String): IBaseResponse<BaseListBean<QuestionResult>> {
    val map = HashMap<String, Any>().apply {
        this["kemu"] = kemu
        // car_type.element is read when the map is built, so it reflects the IntRef's value at
        // that moment.
        this["car_type"] = car_type.element
        this["citycode"] = citycode
    }
    return repository.queryMessageList(RequestParamBuilder.build(map))
}
