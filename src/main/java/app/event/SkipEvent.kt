package app.event

/**
 * Holds a single read-only Int set at construction and never changed.
 */
class SkipEvent(val skip: Int) : BaseEvent()
