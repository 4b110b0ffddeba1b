/*
 * Fetches one page through the repository's queryCommentList, sending kemu, current car type, city
 * code, page size and page number.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal suspend fun SkillQuestionListCall(
    kemu: Int, carType: Ref.IntRef, citycode: String,
    page: Int,
    model: BaseQuestionViewModel
)  = model.repository.queryCommentList(
    RequestParamBuilder.build(HashMap<String, Any>().apply {
        put("kemu", kemu)
        put("car_type", carType.element)
        put("citycode", citycode)
        // Page size is fixed at 30, and no cid is sent.
        put("perpage", 30)
        put("page", page)
    })
)
