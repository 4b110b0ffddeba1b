/*
 * Event carrying two id strings, trueIds and falseIds, passed through as given.
 */
package app.event

import e.h0.a.d.event.BaseEvent

class SelectedIdsEvent(val trueIds: String, val falseIds: String) : BaseEvent()
