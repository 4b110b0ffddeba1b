/*
 * Builds the same paged map as ExamQuestionListAction (kemu, car type, city code, 30 per page,
 * page) but sends it to repository.queryNoticeList.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.model2.Question
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

suspend fun BaseQuestionViewModel.NewQuestionListAction(kemu: Int,car_type: Ref.IntRef,citycode: String,page:Int): IBaseResponse<BaseListBean<Question>> {
    val map = HashMap<String, Any>().apply {
        this["kemu"] = kemu
        this["car_type"] = car_type.element
        this["citycode"] = citycode
        // The page size is fixed here, so only page changes between successive calls for more
        // results.
        this["perpage"] = 30
        this["page"] = page
    }
    return repository.queryNoticeList(RequestParamBuilder.build(map))
}
