package app.event

import app.update.UpdateBean

/**
 * Wraps one non-null UpdateBean; the reference cannot be reassigned afterwards.
 */
class BeanEvent(val bean: UpdateBean) : BaseEvent()
