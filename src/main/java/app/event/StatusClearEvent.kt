/*
 * Event with no payload; its class alone is what receivers match on.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusClearEvent : BaseEvent()
