package com.norteria.easydriving.mod_base.event

import e.h0.a.d.event.BaseEvent

/**
 * 会员中心页面回到前台
 */
class VipPageResumeEvent : BaseEvent()
