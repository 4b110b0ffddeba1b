/*
 * Fetches the question document download info for one kemu and car type through the view model's
 * pay repository. The response is returned unchanged, and no exception is caught, so failures
 * propagate to the caller.
 */
package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.model.DownloadInfo
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * 题库下载请求
 */
class TikuDownloadRequest(
    private val kemu: Int,
    private val carType: Int,
    private val viewModel: VipCenterViewModel
) {
    suspend operator fun invoke(): IBaseResponse<DownloadInfo> {
        val params = HashMap<String, Any>().apply {
            put("kemu", kemu)
            put("car_type", carType)
        }
        return viewModel.payRepository.getQuestionDocument(RequestParamBuilder.build(params))
    }
}
