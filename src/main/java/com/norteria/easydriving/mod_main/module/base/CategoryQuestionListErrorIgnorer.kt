/*
 * Error callback that ignores any ResponseThrowable passed to it.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val CategoryQuestionListErrorIgnorer: (ResponseThrowable) -> Unit = {

}
