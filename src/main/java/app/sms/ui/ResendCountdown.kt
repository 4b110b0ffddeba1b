/*
 * Runs a resend countdown on an optional TextView: start disables it and sets counting, each
 * one-second tick shows the resend label with the remaining whole seconds, and on finish reset
 * cancels the timer, clears counting, restores the verify-code label and enables it. Calling reset
 * early stops it the same way.
 */
package app.sms.ui

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.torvinor.ui.R

class ResendCountdown(

    var context: Context, var textView: TextView? = null, val seconds: Int = 60
) {

    private val timer = object : CountDownTimer((seconds * 1000).toLong(), 1000L) {


        override fun onFinish() {
            reset()
        }

        override fun onTick(l: Long) {
            val s = context.getString(R.string.sms_get_to_resend) + "(" + l / 1000 + "s)"
            textView?.let {
                it.text = s
            }
        }
    }

    var counting = false


    fun reset() {
        timer.cancel()
        counting = false
        textView?.let {
            it.text = context.getString(R.string.sms_get_verify_code)
            it.isEnabled = true
        }
    }


    fun start() {
        counting = true
        textView?.let {
            it.isEnabled = false
        }
        timer.start()
    }

}
