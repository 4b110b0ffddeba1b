package com.norteria.easydriving.mod_base.event

import e.h0.a.d.event.BaseEvent

/**
 * 微信支付取消或失败
 */
class WechatPayFailedEvent : BaseEvent()
