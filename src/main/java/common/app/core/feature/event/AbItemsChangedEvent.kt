package common.app.core.feature.event

import e.h0.a.d.event.BaseEvent

/**
 * A/B 页面开关(V1.Statistics.AbConfig)已重新保存
 */
class AbItemsChangedEvent : BaseEvent()
