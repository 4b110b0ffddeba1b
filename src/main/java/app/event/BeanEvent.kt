/*
 * Event that wraps an UpdateBean so it can travel as a BaseEvent.
 */
package app.event

import e.h0.a.d.event.BaseEvent

import app.update.UpdateBean

class BeanEvent(val bean: UpdateBean) : BaseEvent()
