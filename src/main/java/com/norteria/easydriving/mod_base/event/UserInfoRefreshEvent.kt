package com.norteria.easydriving.mod_base.event

import e.h0.a.d.event.BaseEvent

/**
 * 会员开通后用户信息已刷新，页面按新的会员状态刷新
 */
class UserInfoRefreshEvent : BaseEvent()
