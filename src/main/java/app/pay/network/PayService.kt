/*
 * Retrofit interface for the payment and profile endpoints. Each method POSTs its map as the
 * request body to a path from ApiPaths and suspends until the reply is parsed into a BaseResult of
 * the named type. PayRepository obtains the implementation through
 * RetrofitUtils.getServiceCoroutine.
 */
package app.pay.network

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import app.model.AlipayBean
import app.model.DownloadInfo
import app.model.OrderStatusBean
import app.model.ShowSwitch
import app.model.VipInfo
import app.model.WechatPayWrapper
import app.user.UserProfile
import retrofit2.http.Body
import retrofit2.http.POST

interface PayService {
    @POST(ApiPaths.USER_PROFILE)
    suspend fun getUserProfile(@Body map: HashMap<String, Any>): BaseResult<UserProfile>

    /**
     * Unlike the other calls, which return single objects, this payload is a BaseListBean wrapping
     * ShowSwitch items.
     */
    @POST(ApiPaths.PAY_CONFIG)
    suspend fun getPayConfig(@Body map: HashMap<String, Any>): BaseResult<BaseListBean<ShowSwitch>>

    @POST(ApiPaths.ORDER_STATUS)
    suspend fun getOrderStatus(@Body map: HashMap<String, Any>): BaseResult<OrderStatusBean>

    @POST(ApiPaths.VIP_PRICE)
    suspend fun getVipPrice(@Body map: HashMap<String, Any>): BaseResult<VipInfo>

    @POST(ApiPaths.ALIPAY)
    suspend fun requestAlipay(@Body map: HashMap<String, Any>): BaseResult<AlipayBean>

    @POST(ApiPaths.QUESTION_DOCUMENT)
    suspend fun getQuestionDocument(@Body map: HashMap<String, Any>): BaseResult<DownloadInfo>

    @POST(ApiPaths.WXPAY)
    suspend fun requestWxpay(@Body map: HashMap<String, Any>): BaseResult<WechatPayWrapper>
}
