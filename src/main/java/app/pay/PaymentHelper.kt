/*
 * Starts Alipay and WeChat payments and turns the Alipay outcome into app-wide events. Alipay's
 * payV2 runs on a new thread, and its result map returns through a Handler message tagged with
 * payFlag. The handler reads resultStatus and posts a sticky PaySuccessEvent or PayFailEvent, with
 * a toast for failure or cancel. The WeChat path only builds a PayReq from the server-supplied
 * request and sends it through the SDK; its outcome is not handled here.
 */
package app.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.event.PaySuccessEvent
import app.event.PayFailEvent
import app.model.WechatPayRequest
import app.util.ToastUtil
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import e.h0.a.d.event.EventBusUtils
import kotlin.jvm.JvmField

object PaymentHelper {
    /**
     * Tag written on the Alipay result message and checked by the handler, so other message types
     * are ignored.
     */
    private const val payFlag = 1

    @JvmField
    var appId: String = "YOUR_WECHAT_APP_ID"

    fun getPayFlag(): Int = payFlag

    /**
     * 支付宝 支付功能
     *
     * @param activity
     * @param orderInfo 订单信息
     */
    fun payWithAlipay(activity: Activity, orderInfo: String) {
        // payV2 is called on a new thread instead of the caller's thread.
        Thread {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo, true)
            val message = Message().apply {
                what =  payFlag
                obj = result
            }
            // Hands the result to the handler so status handling happens on the handler's thread,
            // not the payment thread.
            handler.sendMessage(message)
        }.start()
    }


    /**
     * 微信 支付功能
     *
     * @param context
     * @param wechatPayRequest 微信支付请求信息
     */
    fun payWithWechat(context: Context, wechatPayRequest: WechatPayRequest) {
        val api = WXAPIFactory.createWXAPI(context, null)
        api.registerApp(wechatPayRequest.appid)

        val request = PayReq().apply {
            appId = wechatPayRequest.appid
            partnerId = wechatPayRequest.partnerid
            prepayId = wechatPayRequest.prepayid
            packageValue = wechatPayRequest.packageName
            nonceStr = wechatPayRequest.noncestr
            timeStamp = wechatPayRequest.timestamp
            sign = wechatPayRequest.sign
        }

        PaymentHelper.appId = wechatPayRequest.appid
        api.sendReq(request)
    }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payFlag) {
                // msg.obj is the map that payV2 returned; PayResult wraps it to expose
                // resultStatus.
                val resultObj = msg.obj as Map<String?, String?>
                val payResult = PayResult(resultObj)
                val resultStatus = payResult.resultStatus

                when {
                    // These three status codes count as success and show no toast.
                    TextUtils.equals(resultStatus, "9000") ||
                            TextUtils.equals(resultStatus, "6004") ||
                            TextUtils.equals(resultStatus, "8000") -> {
                        EventBusUtils.postSticky(PaySuccessEvent())

                    }

                    TextUtils.equals(resultStatus, "6001") -> {
                        ToastUtil.showToast("支付取消")
                        // Sticky events are kept by the bus, so a subscriber that registers after
                        // the payment still receives the last outcome.
                        EventBusUtils.postSticky(PayFailEvent())

                    }

                    TextUtils.equals(resultStatus, "4000") -> {
                        ToastUtil.showToast("支付失败")
                        EventBusUtils.postSticky(PayFailEvent())

                    }

                    else -> {
                        ToastUtil.showToast("支付失败")
                        EventBusUtils.postSticky(PayFailEvent())
                    }
                }
            }
        }
    }
}
