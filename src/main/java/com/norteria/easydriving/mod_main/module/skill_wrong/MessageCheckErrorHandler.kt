/*
 * Error callback that reads the failure message, throwing NullPointerException when it is null.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val MessageCheckErrorHandler: (ResponseThrowable) -> Unit = { it.message!! }
