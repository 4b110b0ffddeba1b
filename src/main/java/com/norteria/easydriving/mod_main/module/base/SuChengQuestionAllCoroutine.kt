/*
 * Fetches all QuestionResult entries for one cid from the repository's queryVersion, keyed by
 * kemu, car_type and citycode; unlike the paged list, no page or perpage is sent.
 */
package com.norteria.easydriving.mod_main.module.base

import app.model2.QuestionResult
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

//速成全部题目
class SuChengQuestionAllCoroutine(private val kemu: Int,
                              private val carType: Ref.IntRef,
                              private val citycode: String,
                              private val cid: Int,
                              private val viewModel: BaseQuestionViewModel) {
    suspend operator fun invoke(): IBaseResponse<BaseListBean<QuestionResult>> {
        val map = HashMap<String, Any>()
        map["kemu"] = kemu
        // Read from the shared IntRef when invoke runs, not when the object is built.
        map["car_type"] = carType.element
        map["citycode"] = citycode
        map["cid"] = cid
        return viewModel.repository.queryVersion(RequestParamBuilder.build(map))
    }

}
