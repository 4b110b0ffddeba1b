package app.event

/**
 * Carries no data; receivers react only to this class arriving.
 */
class StatusSyncEvent : BaseEvent()
