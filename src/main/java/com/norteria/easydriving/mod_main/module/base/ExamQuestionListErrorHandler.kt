/*
 * Only asserts that the error message is non-null, and a null message throws NullPointerException.
 */
package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.http.error.ResponseThrowable

object ExamQuestionListErrorHandler : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        it.message!!
    }
}
