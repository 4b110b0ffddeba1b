package app.event

import e.h0.a.d.event.BaseEvent

/**
 * 支付宝支付取消或失败
 */
class PayFailEvent : BaseEvent()
