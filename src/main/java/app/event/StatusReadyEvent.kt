package app.event

/**
 * Signals by type alone; receivers get no data along with it.
 */
class StatusReadyEvent : BaseEvent()
