package com.norteria.easydriving.mod_main.event

import e.h0.a.d.event.BaseEvent

/**
 * 刷新首页信息（信息流广告）
 */
class RefreshHomeInfoEvent : BaseEvent()
