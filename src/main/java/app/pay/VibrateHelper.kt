/*
 * Vibrates the device through the system Vibrator, either once for a set number of milliseconds or
 * with a timing pattern. Each call stores the Vibrator it used so that cancelVibrate can stop it
 * later.
 */
package app.pay

import android.content.Context
import android.os.Vibrator

object VibrateHelper {
    private var vibrator: Vibrator? = null



    /**
     * 触发手机震动
     *
     * @param context 上下文对象
     * @param duration 震动时长（毫秒），默认为60ms
     */
    fun vibrate( context:  Context,  duration: Int = 60) {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator!!.vibrate(duration.toLong())
    }

    fun vibratePattern(context: Context, timings: LongArray?, repeat: Int) {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // repeat is an index into timings at which the pattern restarts, or -1 to play it once.
        vibrator!!.vibrate(timings,repeat)
    }

    fun cancelVibrate() {
        // Does nothing if no vibration method has run yet.
        vibrator?.cancel()
    }
}
