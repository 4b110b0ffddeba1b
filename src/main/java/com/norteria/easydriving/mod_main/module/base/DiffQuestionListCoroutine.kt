/*
 * Requests one page of questions from the repository's queryReviewList, with perpage fixed at 30
 * and results filtered by kemu, car_type and citycode.
 */
package com.norteria.easydriving.mod_main.module.base

import app.model2.Question as SkillQuestionBean
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

//难题列表
class DiffQuestionListCoroutine(private val kemu: Int,
                                private val carType: Ref.IntRef,
                                private val citycode: String,
                                private val page: Int,
                                private val viewModel: BaseQuestionViewModel) {
    suspend operator fun invoke(): IBaseResponse<BaseListBean<SkillQuestionBean>> {
        val map = HashMap<String, Any>()
        map["kemu"] = kemu
        // carType is an IntRef, so its element is read when invoke runs; a caller that changes it
        // after construction changes the request.
        map["car_type"] = carType.element
        map["citycode"] = citycode
        map["perpage"] = 30
        map["page"] = page
        return viewModel.repository.queryReviewList(RequestParamBuilder.build(map))
    }

}
