/*
 * Error callback that swallows any ResponseThrowable without any handling.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val SkillQuestionAllErrorIgnorer: (ResponseThrowable) -> Unit = {

}
