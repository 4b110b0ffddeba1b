package app.event

import e.h0.a.d.event.BaseEvent

/**
 * 精华课的一个章节整章解锁
 */
class StatusEventI : BaseEvent()
