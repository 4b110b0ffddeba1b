package e.h0.a.d.event

/**
 * 消息变化：type 0 某条已读（position 为列表下标，-1 表示不指定），1 离开消息页时有变化
 */
class NoticeEvent(val type: Int = 0, val position: Int = -1) : BaseEvent()
