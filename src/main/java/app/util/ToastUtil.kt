/*
 * Shows toasts through the application context held by BaseApplication. A resource id is first
 * resolved to its string and then takes the same path as plain text.
 */
package app.util

import android.os.Looper
import android.widget.Toast
import com.norteria.easydriving.mod_base.base.app.BaseApplication

object ToastUtil {
    const val shortDuration = 0
    const val longDuration = 1

    fun showToastResource(resId: Int, duration: Int = shortDuration) {
        showToast(BaseApplication.instance.applicationContext.getResources()
                .getString(resId), duration)
    }
    /**
     * 显示Toast默认
     * @param msg CharSequence
     * @param duration Int
     * @return Unit
     */
    fun showToast(msg: CharSequence, duration: Int = shortDuration) {
        // Calls from any thread other than the main looper's are dropped silently, with no toast
        // and no error.
        if (Thread.currentThread() !== Looper.getMainLooper().getThread()) {
            return
        }
        if (BaseApplication.instance.applicationContext == null) return
        // The toast is created with null text and the message is set afterwards with setText.
        Toast.makeText(BaseApplication.instance.applicationContext, null, duration)
                .apply {
                    setText(msg)
                    show()
                }
    }

}
