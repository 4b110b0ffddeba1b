/*
 * Error callback that discards any ResponseThrowable without reacting to it.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val CategoryQuestionAllErrorIgnorer: (ResponseThrowable) -> Unit = {

}
