/*
 * Builds a course-schedule query for one subject and car type and sends it through the view
 * model's API repository.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal class WrongAllRequest(
    private val kemu: Int,
    private val carType: Ref.IntRef,
    private val model: SkillWrongViewModel
) {
    /**
     * Reads carType.element at call time, so updates to the shared reference made after
     * construction are sent.
     */
    suspend operator fun invoke() =
        model.apiRepository()
            .queryCourseSchedule(
                RequestParamBuilder.build(
                    hashMapOf<String, Any>(
                        "kemu" to kemu,
                        "car_type" to carType.element,
                    )
                )
            )
}
