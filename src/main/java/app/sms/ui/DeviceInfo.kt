/*
 * Exposes the device brand and model strings from android.os.Build.
 */
package app.sms.ui

import android.os.Build

object DeviceInfo {
  fun getBrand(): String = Build.BRAND

  fun getModel(): String = Build.MODEL
}
