package com.norteria.easydriving.mod_main.module.base

import com.norteria.easydriving.mod_base.base.mvvm.ErrorResponse

// Errors while refreshing the record list are ignored.
suspend fun BaseQuestionViewModel.RefreshRecordListErrorHandler(response: ErrorResponse) {
}
