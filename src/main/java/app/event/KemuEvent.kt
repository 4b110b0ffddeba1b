/*
 * Event carrying a single kemu integer, fixed when the event is built.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class KemuEvent(val kemu: Int) : BaseEvent()
