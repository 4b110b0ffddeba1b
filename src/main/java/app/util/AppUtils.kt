/*
 * Reads the running app's package name and version through BaseApplication.instance.
 */
package app.util

import android.content.pm.PackageInfo
import com.norteria.easydriving.mod_base.base.app.BaseApplication

/**
 * 当前应用的包名与版本信息
 */
object AppUtils {

    /**
     * A getter rather than a stored value, so each read calls getPackageInfo again.
     */
    private val packageInfo: PackageInfo
        get() = BaseApplication.instance.packageManager.getPackageInfo(getPackageName(), 0)

    fun getPackageName(): String = BaseApplication.instance.packageName

    /**
     * A null versionName becomes an empty string.
     */
    fun getVersionName(): String = packageInfo.versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = packageInfo.versionCode
}
