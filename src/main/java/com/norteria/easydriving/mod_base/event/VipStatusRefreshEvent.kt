package com.norteria.easydriving.mod_base.event

import e.h0.a.d.event.BaseEvent

/**
 * 会员状态已刷新，会员页面跳转续费/升级
 */
class VipStatusRefreshEvent : BaseEvent()
