/*
 * Error callback that ignores every response failure and does nothing with it.
 */
package com.norteria.easydriving.mod_main.module.skill_wrong

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

internal val NoOpErrorHandler: (ResponseThrowable) -> Unit = {}
