package app.bus

import e.h0.a.d.event.BaseEvent

/**
 * 用户已有要购买的权益，支付页关闭
 */
class AlreadyOwnedEvent : BaseEvent()
