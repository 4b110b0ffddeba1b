package app.event

/**
 * Carries one read-only Int, fixed once the event is constructed.
 */
class KemuEvent(val kemu: Int) : BaseEvent()
