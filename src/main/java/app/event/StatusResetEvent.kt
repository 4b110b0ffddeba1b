package app.event

/**
 * Holds no fields, so any two instances are interchangeable for receivers.
 */
class StatusResetEvent : BaseEvent()
