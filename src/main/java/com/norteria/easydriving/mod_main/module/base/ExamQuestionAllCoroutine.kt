/*
 * Fetches a full QuestionResult list from the repository's queryBookingList using kemu, car_type
 * and citycode, with no page or perpage keys.
 */
package com.norteria.easydriving.mod_main.module.base

import app.model2.QuestionResult
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

class ExamQuestionAllCoroutine(private val kemu: Int,
                               private val carType: Ref.IntRef,
                               private val citycode: String,
                               private val viewModel: BaseQuestionViewModel){
    suspend operator fun invoke(): IBaseResponse<BaseListBean<QuestionResult>> {
        val map = HashMap<String,Any>()
        map["kemu"]=kemu
        // The IntRef element is read on each invoke, so the latest value set by the caller is
        // sent.
        map["car_type"]= carType.element
        map["citycode"]=citycode
        return viewModel.repository.queryBookingList(RequestParamBuilder.build(map))
    }

}
