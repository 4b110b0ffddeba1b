package app.event

/**
 * Empty marker event; nothing here distinguishes one instance from another.
 */
class StatusFinishEvent : BaseEvent()
