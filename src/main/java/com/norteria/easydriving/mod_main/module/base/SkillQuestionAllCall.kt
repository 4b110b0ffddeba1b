/*
 * Packs kemu, the car type read from the IntRef at call time, and the city code into parameters,
 * returning the repository's queryInvoiceList result.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal suspend fun SkillQuestionAllCall(
    kemu: Int, carType: Ref.IntRef, citycode: String,
    model: BaseQuestionViewModel
)= model.repository.queryInvoiceList(
    RequestParamBuilder.build(HashMap<String, Any>().apply {
        put("kemu", kemu)
        put("car_type", carType.element)
        put("citycode", citycode)
    })
)
