package app.event

import e.h0.a.d.event.BaseEvent

/**
 * 支付宝支付返回成功(9000/8000/6004)，开通页去服务器查订单状态
 */
class PaySuccessEvent : BaseEvent()
