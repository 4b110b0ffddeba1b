/*
 * Sends kemu and the car type from UserManager's config to the repository's updateAvatar and
 * returns its result.
 */
package com.norteria.easydriving.mod_main.module.base

import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

internal suspend fun ClearAllWrongCall(kemu: Int,model:BaseQuestionViewModel) = model.repository.updateAvatar(
    RequestParamBuilder.build(HashMap<String, Any>().apply {
        put("kemu", kemu)
        // The car type comes from global config, not from a caller-supplied IntRef.
        put("car_type", UserManager.config.carType)
    })
)
