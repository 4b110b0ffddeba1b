/*
 * Gives the app one shared entry point to the payment and profile endpoints. Each suspend method
 * passes its body map straight to the matching PayService call and returns the BaseResult
 * unchanged. The service is built once on first use, and getInstance hands out a single repository
 * object.
 */
package app.pay.network

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_base.http.RetrofitUtils
import app.model.AlipayBean
import app.model.DownloadInfo
import app.model.OrderStatusBean
import app.model.ShowSwitch
import app.model.VipInfo
import app.model.WechatPayWrapper
import app.user.UserProfile

class PayRepository {

    // Lazily create Retrofit service once
    private val service by lazy {
        // Built on the first call of any method, not at construction; lazy's default mode lets
        // only one thread create it.
        RetrofitUtils.getServiceCoroutine(PayService::class.java)
    }

    suspend fun requestAlipay(map: HashMap<String, Any>): BaseResult<AlipayBean> = service.requestAlipay(map)

    suspend fun getUserProfile(map: HashMap<String, Any>): BaseResult<UserProfile> = service.getUserProfile(map)

    suspend fun getVipPrice(map: HashMap<String, Any>): BaseResult<VipInfo> = service.getVipPrice(map)

    suspend fun getPayConfig(map: HashMap<String, Any>): BaseResult<BaseListBean<ShowSwitch>> = service.getPayConfig(map)

    suspend fun getOrderStatus(map: HashMap<String, Any>): BaseResult<OrderStatusBean> = service.getOrderStatus(map)

    suspend fun getQuestionDocument(map: HashMap<String, Any>): BaseResult<DownloadInfo> = service.getQuestionDocument(map)

    suspend fun requestWxpay(map: HashMap<String, Any>): BaseResult<WechatPayWrapper> = service.requestWxpay(map)

    companion object {
        @Volatile
        private var instance: PayRepository? = null
        // The volatile read skips the lock once an instance is set. The second check inside
        // synchronized stops two threads from each creating a repository.
        fun getInstance(): PayRepository = instance ?: synchronized(this) {
            instance ?: PayRepository().also { instance = it }
        }
    }
}
