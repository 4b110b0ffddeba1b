/*
 * Event carrying a single skip integer, fixed when the event is built.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class SkipEvent(val skip: Int) : BaseEvent()
