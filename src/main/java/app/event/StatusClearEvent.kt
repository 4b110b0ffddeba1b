package app.event

/**
 * No fields; whatever receivers need must come from somewhere other than this event.
 */
class StatusClearEvent : BaseEvent()
