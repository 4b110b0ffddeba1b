package com.norteria.easydriving.mod_base.event

import e.h0.a.d.event.BaseEvent

/**
 * 首页下拉刷新
 */
class HomeRefreshEvent : BaseEvent()
