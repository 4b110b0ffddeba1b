/*
 * Builds request parameters from kemu, the car type, city code and cid, then returns the result of
 * the view model repository's querySettings.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal suspend fun CategoryQuestionAllCall(
    kemu: Int, carType: Ref.IntRef, citycode: String, cid: Int,
    model:BaseQuestionViewModel
) = model.repository.querySettings(
    RequestParamBuilder.build(HashMap<String, Any>().apply {
        put("kemu", kemu)
        // The car type is read from the shared IntRef when this call runs, not when the caller
        // captured it.
        put("car_type", carType.element)
        put("citycode", citycode)
        put("cid", cid)
    })
)
