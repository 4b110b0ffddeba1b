/*
 * Reads the distribution channel from the app's manifest meta-data, and falls back to a fixed
 * default name when the key is absent.
 */
package app.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.norteria.easydriving.mod_base.base.app.BaseApplication

object ChannelUtils {

    fun getChannel(): String {
        val context = BaseApplication.instance
        val applicationInfo: ApplicationInfo = context.packageManager
            .getApplicationInfo(AppUtils.getPackageName(), PackageManager.GET_META_DATA)
        return applicationInfo.metaData.getString("UMENG_CHANNEL") ?: "huawei"
    }
}
