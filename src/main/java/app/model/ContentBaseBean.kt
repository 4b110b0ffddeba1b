/*
 * Declares a subclass of BaseEvent that adds no members of its own.
 */
package app.model

import e.h0.a.d.event.BaseEvent

class ContentBaseBean : BaseEvent()
