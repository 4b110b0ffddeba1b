/*
 * Looks up the order status for one goods id through the view model's pay repository and reports
 * the result only through the view model's LiveData objects.
 */
package com.norteria.easydriving.mod_main.module.vip

import androidx.lifecycle.MutableLiveData
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

class QueryOrderStatusRequest(
    private val goodsId: String,
    private val viewModel: VipCenterViewModel
) {
    suspend operator fun invoke() {
        val params = HashMap<String, Any>().apply {
            put("goods_id", goodsId)
        }
        try {
            val result = viewModel.payRepository.getOrderStatus(RequestParamBuilder.build(params))
            // On success the data goes to the order status LiveData; otherwise the server message
            // goes to the show-message LiveData. Both are set directly, so this must run on the
            // main thread.
            if (result.isSuccess()) {
                (viewModel.getOrderStatusData() as MutableLiveData<Any?>).value = result.data
            } else {
                viewModel.getShowMsg().value = result.msg
            }
        } catch (e: Exception) {
            // 查询失败时忽略异常
        }
    }
}
