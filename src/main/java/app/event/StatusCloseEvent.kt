/*
 * Event with no payload; receivers identify it purely by its type.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class StatusCloseEvent : BaseEvent()
