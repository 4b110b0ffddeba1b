/*
 * Adds refund requests to the purchase flow inherited from VipCenterViewModel, which
 * RefundActivity observes for price, pay channels and orders. Refund state goes out through three
 * LiveData: refundInfo for the pending application, refundList for one page of history, and
 * showStateView for that page's failure.
 */
package com.norteria.easydriving.mod_main.module.refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.InfoHolder
import app.model.RealNameAuthInfo as RefundListBean
import com.norteria.easydriving.mod_base.http.RequestParamBuilder
import com.norteria.easydriving.mod_main.http.user.UserRepository
import com.norteria.easydriving.mod_main.module.vip.VipCenterViewModel
import kotlinx.coroutines.launch

/**
 * 不过包退：进行中的退款申请、提交和撤回申请、退款记录；非永久会员在退款页开通永久会员(同会员中心)
 */
class RefundViewModel : VipCenterViewModel() {
    /**
     * Resolved lazily, on first use, from UserRepository.getInstance().
     */
    override val apiRepository by lazy { UserRepository.getInstance() }

    val refundInfo = MutableLiveData<InfoHolder>()//进行中的退款申请，info 为空时可以申请
    val refundList = MutableLiveData<ArrayList<RefundListBean>>()//退款记录
    val showStateView = MutableLiveData<Boolean>()//退款记录加载失败

    /**
     * 查询进行中的退款申请(V1.Refund.RefundDetail)
     */
    fun reload() {
        launchOnlyResult({
            apiRepository.getRefundDetail(RequestParamBuilder.build(HashMap()))
        }, {
            refundInfo.postValue(it)
        })
    }

    /**
     * 提交退款申请：姓名、身份证号、手机号和三张截图都要填写
     */
    fun submitRefund(
        realname: String,
        idcard: String,
        mobile: String,
        examScreen: String,
        infoScreen: String,
        orderScreen: String
    ) {
        // isBlank also rejects input that is only whitespace. showMsg is set with value, so this
        // check must run on the main thread.
        if (realname.isBlank() || idcard.isBlank() || mobile.isBlank() || examScreen.isBlank() || infoScreen.isBlank() || orderScreen.isBlank()) {
            showMsg.value = "请完善资料!"
            return
        }
        // Only the three text fields go into the form; the screenshot paths travel separately to
        // submitRefundCoroutine.
        val form = HashMap<String, Any>()
        form["realname"] = realname
        form["idcard"] = idcard
        form["mobile"] = mobile
        viewModelScope.launch {
            submitRefundCoroutine(form, examScreen, infoScreen, orderScreen)
        }
    }

    /**
     * 撤回进行中的退款申请(V1.Refund.RefundCancel)
     */
    fun requestRefund() {
        // With no loaded pending application there is no id, and nothing is sent.
        val id = refundInfo.value?.info?.id ?: return
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["id"] = id
            apiRepository.cancelRefund(RequestParamBuilder.build(params))
        }, {
            // reload refreshes refundInfo after the cancel, and the activity's sections follow
            // that value.
            reload()
        })
    }

    /**
     * 退款记录(V1.Refund.RefundList)
     */
    fun requestRefundList(page: Int, isFirstLoad: Boolean) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["page"] = page
            // Pages hold 20 records. isFirstLoad only decides whether the loading dialog shows.
            params["perpage"] = 20
            apiRepository.getRefundList(RequestParamBuilder.build(params))
        }, {
            // showStateView is false after a page loads and true after a failure, so the activity
            // can toggle its failure state from one value.
            showStateView.postValue(false)
            refundList.postValue(it.items)
        }, {
            showStateView.postValue(true)
        }, isShowDialog = isFirstLoad)
    }
}
