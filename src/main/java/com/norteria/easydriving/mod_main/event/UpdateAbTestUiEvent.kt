package com.norteria.easydriving.mod_main.event

import e.h0.a.d.event.BaseEvent

/**
 * A/B 配置更新，刷新首页功能入口
 */
class UpdateAbTestUiEvent : BaseEvent()
