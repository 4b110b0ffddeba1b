/*
 * Event with no payload; receivers can tell it apart only by its class.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusChangedEvent : BaseEvent()
