/*
 * Requests one page of Question items for a kemu, car type and city code through
 * repository.queryScheduleList, with the page size fixed at 30.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.model2.Question
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

suspend fun BaseQuestionViewModel.ExamQuestionListAction(kemu: Int,car_type: Ref.IntRef,citycode: String,page:Int): IBaseResponse<BaseListBean<Question>> {
    val map = HashMap<String, Any>().apply {
        this["kemu"] = kemu
        // Reads the IntRef's value when the call runs, so a change the caller makes later applies
        // to the next call.
        this["car_type"] = car_type.element
        this["citycode"] = citycode
        this["perpage"] = 30
        this["page"] = page
    }
    return repository.queryScheduleList(RequestParamBuilder.build(map))
}
