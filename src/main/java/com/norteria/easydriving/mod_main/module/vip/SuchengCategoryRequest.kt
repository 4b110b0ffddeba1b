/*
 * Requests a category list for one kemu, car type and city code through the view model's API
 * repository. The response is returned unchanged, and any exception reaches the caller.
 */
package com.norteria.easydriving.mod_main.module.vip

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.model.Category
import app.util.SignUtils

/**
 * 速成分类请求
 */
class SuchengCategoryRequest(
    private val kemu: Int,
    private val carType: Int,
    private val citycode: String,
    private val viewModel: VipCenterViewModel
) {
    suspend operator fun invoke(): IBaseResponse<BaseListBean<Category>> {
        val params = HashMap<String, Any>().apply {
            put("kemu", kemu)
            put("car_type", carType)
            put("citycode", citycode)
        }
        // The parameter map goes through SignUtils.addCommonParams here, while the sibling
        // requests use RequestParamBuilder.build.
        return viewModel.apiRepository.queryReplyList(SignUtils.addCommonParams(params))
    }
}
