package app.event

/**
 * No payload; posting it conveys nothing beyond its own type.
 */
class StatusOpenEvent : BaseEvent()
