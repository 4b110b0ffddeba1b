/*
 * Event with no payload; only its class separates it from others.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusFinishEvent : BaseEvent()
