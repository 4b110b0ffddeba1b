/*
 * Event with no payload; only its type distinguishes it from others.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusSyncEvent : BaseEvent()
