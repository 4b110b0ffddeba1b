/*
 * Event carrying a refreshType integer that receivers may reassign after construction.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class RefreshTypeEvent(var refreshType: Int): BaseEvent()
