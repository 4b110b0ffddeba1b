package com.norteria.easydriving.mod_base.event

import e.h0.a.d.event.BaseEvent

/**
 * 微信支付返回成功，开通页去服务器查订单状态
 */
class WechatPayEvent : BaseEvent()
