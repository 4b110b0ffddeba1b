/*
 * Receives the WeChat Pay SDK callback after a payment. It turns the pay response into a sticky
 * WechatPayEvent or WechatPayFailedEvent, then closes itself. The payment page answers
 * WechatPayEvent by querying its order on the server.
 */
package com.norteria.easydriving.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.pay.PaymentHelper
import com.norteria.easydriving.databinding.PayResultBinding
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.event.WechatPayFailedEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import e.h0.a.d.event.EventBusUtils

/**
 * 微信支付结果：微信支付后回到这里，把结果交给开通页，开通页再去服务器查订单状态
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PayResultBinding.inflate(layoutInflater).root)
        // handleIntent parses the SDK's intent and calls onReq or onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, PaymentHelper.appId)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the new callback when the activity is reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only pay responses post an event; ERR_OK gives WechatPayEvent, and any other code,
        // including a cancel, gives WechatPayFailedEvent.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBusUtils.postSticky(WechatPayEvent())
            } else {
                EventBusUtils.postSticky(WechatPayFailedEvent())
            }
        }
        // Finishes after every response, pay or not, so the screen never stays open.
        finish()
    }
}
