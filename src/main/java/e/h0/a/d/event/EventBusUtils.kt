/*
 * Forwards registration and posting to the process-wide default EventBus, so events reach only
 * subscribers registered there.
 */
package e.h0.a.d.event

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    /**
     * True when obj is currently registered as a subscriber on the default bus.
     */
    fun isPosted(obj: Any?): Boolean {
        return EventBus.getDefault().isRegistered(obj)
    }
    /**
     * Sticky events stay cached, so subscribers registering later still receive them.
     */
    fun postSticky(event: BaseEvent) {
        EventBus.getDefault().postSticky(event)
    }
    fun postEvent(event: BaseEvent) {
        EventBus.getDefault().post(event)
    }
    fun register(subscriber: Any?) {
        EventBus.getDefault().register(subscriber)
    }
    fun unregister(subscriber: Any?) {
        EventBus.getDefault().unregister(subscriber)
    }
}
