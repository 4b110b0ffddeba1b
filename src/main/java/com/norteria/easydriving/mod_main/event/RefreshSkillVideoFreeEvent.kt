package com.norteria.easydriving.mod_main.event

import e.h0.a.d.event.BaseEvent

/**
 * 技巧视频今日已免费解锁，刷新列表
 */
class RefreshSkillVideoFreeEvent : BaseEvent()
