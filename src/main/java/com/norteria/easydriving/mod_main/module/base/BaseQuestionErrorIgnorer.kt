/*
 * Error callback that accepts any ResponseThrowable and does nothing with it.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val BaseQuestionErrorIgnorer: (ResponseThrowable) -> Unit = {

}
