package app.event

/**
 * Marker event without state; only its class tells receivers anything.
 */
class StatusCloseEvent : BaseEvent()
