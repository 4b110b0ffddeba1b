package com.norteria.easydriving.mod_main.bean

import e.h0.a.d.event.BaseEvent

/**
 * 技巧练题进度变化，刷新首页已练题数
 */
class UpdatePracticeNumEvent : BaseEvent()
