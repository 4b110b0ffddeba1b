package app.event

/**
 * No payload; subscribers can only match on this class itself.
 */
class StatusChangedEvent : BaseEvent()
