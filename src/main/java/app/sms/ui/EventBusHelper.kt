package app.sms.ui

import android.annotation.SuppressLint
import android.os.Handler
import k.a.a.c_2

object EventBusHelper {
  fun registerIfAbsent(subscriber: Any) {
    if (!c_2.f().o(subscriber)) {
      c_2.f().v(subscriber)
    }
  }

  fun unregisterIfPresent(subscriber: Any) {
    if (c_2.f().o(subscriber)) {
      c_2.f().A(subscriber)
    }
  }

  fun postSticky(event: Any) {
    c_2.f().t(event)
  }

  fun post(event: Any) {
    c_2.f().q(event)
  }

  @SuppressLint("CheckResult")
  fun postDelayed2(event: Any, delay: Long) {
    // Handler() binds to the calling thread's looper and throws on a thread without one.
    Handler().postDelayed({ c_2.f().q(event) }, delay)
  }
}
