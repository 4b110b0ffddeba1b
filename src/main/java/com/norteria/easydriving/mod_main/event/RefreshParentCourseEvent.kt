package com.norteria.easydriving.mod_main.event

import e.h0.a.d.event.BaseEvent

/**
 * 课程目录里解锁了一个小节，章节的解锁状态要重新计算
 */
class RefreshParentCourseEvent : BaseEvent()
