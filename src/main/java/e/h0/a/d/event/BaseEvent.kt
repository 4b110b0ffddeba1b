/*
 * Serializable base type; EventBusUtils posts and sticky-posts only BaseEvent subclasses.
 */
package e.h0.a.d.event

import java.io.Serializable

open class BaseEvent: Serializable {
}
