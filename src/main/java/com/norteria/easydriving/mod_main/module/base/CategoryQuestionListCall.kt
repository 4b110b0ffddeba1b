/*
 * Fetches one page through the view model repository's queryMemberList, sending kemu, car type,
 * city code, page number and cid as built parameters.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal suspend fun CategoryQuestionListCall(
    kemu: Int, carType: Ref.IntRef, citycode: String,
    page: Int, cid: Int,
    model: BaseQuestionViewModel
)= model.repository.queryMemberList(
    RequestParamBuilder.build(HashMap<String, Any>().apply {
        put("kemu", kemu)
        put("car_type", carType.element)
        put("citycode", citycode)
        // Page size is fixed at 30, so callers choose only which page to load.
        put("perpage", 30)
        put("page", page)
        put("cid", cid)
    })
)
