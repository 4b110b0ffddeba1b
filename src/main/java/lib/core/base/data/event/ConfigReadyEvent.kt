package lib.core.base.data.event

import e.h0.a.d.event.BaseEvent

/**
 * 广告配置(V1.Ad.Index)第一次保存到本地
 */
class ConfigReadyEvent : BaseEvent()
