package com.norteria.easydriving.mod_main.event

import e.h0.a.d.event.BaseEvent

/**
 * 校企合作申请提交成功，邀请页和合作页据此刷新审核状态
 */
class CooperateApplySuccessEvent : BaseEvent()
