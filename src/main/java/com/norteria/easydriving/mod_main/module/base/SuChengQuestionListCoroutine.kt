/*
 * Requests one page of questions for a cid from the repository's queryMoreList, with perpage fixed
 * at 30, filtered by kemu, car_type and citycode.
 */
package com.norteria.easydriving.mod_main.module.base

import app.model2.Question as SkillQuestionBean
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

//速成题目列表
class SuChengQuestionListCoroutine(private val kemu: Int,
                               private val carType: Ref.IntRef,
                               private val citycode: String,
                               private val page: Int,
                               private val cid: Int,
                               private val viewModel: BaseQuestionViewModel) {
    suspend operator fun invoke(): IBaseResponse<BaseListBean<SkillQuestionBean>> {
        val map = HashMap<String, Any>()
        map["kemu"] = kemu
        // carType is an IntRef shared with the caller, and its element is read each time invoke
        // runs.
        map["car_type"] = carType.element
        map["citycode"] = citycode
        map["perpage"] = 30
        // page is fixed at construction, so fetching the next page needs a new instance.
        map["page"] = page
        map["cid"] = cid
        return viewModel.repository.queryMoreList(RequestParamBuilder.build(map))
    }

}
