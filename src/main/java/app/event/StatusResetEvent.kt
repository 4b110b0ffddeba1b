/*
 * Event with no payload; it is recognised purely by its class.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusResetEvent : BaseEvent()
