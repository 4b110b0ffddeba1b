/*
 * Wraps the default greenrobot EventBus: the registration helpers check state first so repeats are
 * skipped, and events are posted at once, sticky, or after a delay.
 */
package app.sms.ui

import android.annotation.SuppressLint
import android.os.Handler
import org.greenrobot.eventbus.EventBus

object EventBusHelper {
  fun registerIfAbsent(subscriber: Any) {
    if (!EventBus.getDefault().isRegistered(subscriber)) {
      EventBus.getDefault().register(subscriber)
    }
  }

  fun unregisterIfPresent(subscriber: Any) {
    if (EventBus.getDefault().isRegistered(subscriber)) {
      EventBus.getDefault().unregister(subscriber)
    }
  }

  fun postSticky(event: Any) {
    EventBus.getDefault().postSticky(event)
  }

  fun post(event: Any) {
    EventBus.getDefault().post(event)
  }

  @SuppressLint("CheckResult")
  fun postDelayed2(event: Any, delay: Long) {
    // The Handler uses the calling thread's Looper, and the delay is in milliseconds.
    Handler().postDelayed({ EventBus.getDefault().post(event) }, delay)
  }
}
