/*
 * Event with no payload; its type is the only information it carries.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusReadyEvent : BaseEvent()
