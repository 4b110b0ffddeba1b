/*
 * Event with no payload; receivers match it by its class alone.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusOpenEvent : BaseEvent()
