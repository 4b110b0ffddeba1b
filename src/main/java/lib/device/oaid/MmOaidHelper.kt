/*
 * Returns the device OAID from DeviceIdentifier, or "" when it gives null.
 */
package lib.device.oaid

import android.content.Context
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * 读取设备的 OAID，设备不支持时为空字符串
 */
object MmOaidHelper {

    fun getOaid(context: Context): String = DeviceIdentifier.getOAID(context) ?: ""
}
