package e.h0.a.d.event

/**
 * Carries no data; subscribers tell it apart by class alone.
 */
class NoticeEvent : BaseEvent()
