/*
 * Runs a 60-second countdown on a code-request TextView. Each one-second tick shows the remaining
 * seconds, disables the view and applies color. Finishing restores the prompt text, enables the
 * view and applies colorFinish.
 */
package app.util

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norteria.easydriving.mod_base.R

class CountDownHelper(
    tvCode: TextView, id: Int? = DEFAULT_ID, color: Int = R.color.colorBD,
    colorFinish: Int = R.color.colorTheme
) {

    companion object {
        val DEFAULT_ID = 0
    }

    private var format = "%ss"

    private var millis = 0L

    private var timer: CountDownTimer? = null

    init {
        // The timer is built only when id equals DEFAULT_ID; any other id leaves it null, so start
        // and cancel do nothing.
        if (id == DEFAULT_ID) {
            initTimer(tvCode, color, colorFinish)
        }
    }

    private fun initTimer(textView: TextView, color: Int, colorFinish: Int) {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millis = millisUntilFinished
                // Integer division drops the fraction, so 59400 ms left becomes 59 and shows as
                // 59s.
                val format1 = String.format(format, millisUntilFinished / 1000)
                textView.text = "已发送($format1)"
                if (textView.isEnabled) {
                    textView.isEnabled = false
                    textView.setTextColor(ContextCompat.getColor(textView.context, color))
                }
            }

            override fun onFinish() {
                millis = 0L
                textView.text = "获取验证码"
                textView.isEnabled = true
                textView.setTextColor(ContextCompat.getColor(textView.context, colorFinish))
            }

        }
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    fun start() {
        // Calling onTick directly shows 60s at once, before the timer's first real tick arrives.
        timer?.onTick(60000)
        timer?.start()
    }

}
