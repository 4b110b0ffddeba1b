/*
 * Wraps kemu, the IntRef's current car type and the city code into request parameters and returns
 * the repository's queryExamList result for them.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal suspend fun DiffQuestionAllCall(
    kemu: Int, carType: Ref.IntRef, citycode: String,
    model:BaseQuestionViewModel

) = model.repository.queryExamList(
    RequestParamBuilder.build(HashMap<String, Any>().apply {
        put("kemu", kemu)
        put("car_type", carType.element)
        put("citycode", citycode)
    })
)
