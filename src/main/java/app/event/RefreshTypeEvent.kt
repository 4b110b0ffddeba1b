package app.event

/**
 * refreshType is var, so it can still change after the event is built.
 */
class RefreshTypeEvent(var refreshType: Int): BaseEvent()
