/*
 * Fetches one page of the student list for a subject and car type through the view model's API
 * repository.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import kotlin.jvm.internal.Ref

internal class WrongQuestionListRequest(
    private val kemu: Int,
    private val carType: Ref.IntRef,
    private val page: Int,
    private val model: SkillWrongViewModel
) {
    /**
     * Page size is fixed at 30. carType.element is read on each call, while page stays as given at
     * construction, so the next page needs a new instance.
     */
    suspend operator fun invoke() =
        model.apiRepository()
            .queryStudentList(
                RequestParamBuilder.build(
                    hashMapOf<String, Any>(
                        "kemu" to kemu,
                        "car_type" to carType.element,
                        "perpage" to 30,
                        "page" to page
                    )
                )
            )
}
