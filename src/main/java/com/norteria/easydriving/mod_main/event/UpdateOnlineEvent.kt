package com.norteria.easydriving.mod_main.event

import e.h0.a.d.event.BaseEvent

/**
 * 刷新直播在线人数
 */
class UpdateOnlineEvent : BaseEvent()
