/*
 * Shows a skip countdown on an optional TextView, and when the timer runs out writes the zero
 * label and calls skipCallback. Calling stop cancels the timer, so the callback never fires
 * afterwards.
 */
package app.sms.ui

import android.os.CountDownTimer
import android.widget.TextView

class SkipCountdown(

    var textView: TextView? = null, val seconds: Int = 3
) {

    private val timer = object : CountDownTimer((seconds * 1000).toLong(), 1000L) {


        override fun onFinish() {
            textView?.text = "0s 跳过"
            stop()
            skipCallback?.invoke()
        }

        override fun onTick(l: Long) {
            val text = "${l / 1000}s 跳过"
            textView?.text = text
        }
    }

    public var skipCallback: (() -> Unit)? = null


    fun stop() {
        timer.cancel()
    }

    fun start() {
        textView?.text = "跳过"
        timer.start()
    }
}
