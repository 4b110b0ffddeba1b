/*
 * Supplies a device identifier string on each call.
 */
package app.util

import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceIdUtils {

    /**
     * 优先用 ANDROID_ID，取不到时生成一个随机 id(由调用方保存)
     */
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // An empty ANDROID_ID also counts as missing, and each fallback call returns a different
        // UUID.
        return if (androidId.isNullOrEmpty()) UUID.randomUUID().toString() else androidId
    }
}
