/*
 * Locates, checks and installs a downloaded update package. getApkName and getAppFile derive the
 * file from UpdateAppBean, and isAppDownloaded tests it. The two install methods open it through
 * getInstallAppIntent.
 */
package updater.lib.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import updater.lib.core.UpdateAppBean
import java.io.File

/**
 * 安装包文件与安装：下载到 targetPath，文件名取自安装包地址的最后一段
 */
object AppUpdateUtils {

    @JvmStatic
    fun getApkName(updateApp: UpdateAppBean): String {
        // Takes the text after the last '/' and drops any query, e.g. "a/b/app.apk?t=1" gives
        // "app.apk".
        val name = updateApp.getApkFileUrl().substringAfterLast('/').substringBefore('?')
        // Any other name is replaced by newVersion followed by ".apk".
        return if (name.endsWith(".apk")) name else "${updateApp.getNewVersion()}.apk"
    }

    @JvmStatic
    fun getAppFile(updateApp: UpdateAppBean): File = File(updateApp.getTargetPath(), getApkName(updateApp))

    @JvmStatic
    fun isAppDownloaded(updateApp: UpdateAppBean): Boolean {
        val file = getAppFile(updateApp)
        // A missing or zero-length file counts as not downloaded.
        return file.isFile && file.length() > 0
    }

    @JvmStatic
    fun installApp(fragment: Fragment, appFile: File) {
        fragment.startActivity(getInstallAppIntent(fragment.requireContext(), appFile))
    }

    @JvmStatic
    fun installAppFromActivity(activity: Activity, appFile: File) {
        activity.startActivity(getInstallAppIntent(activity, appFile))
    }

    @JvmStatic
    fun getInstallAppIntent(context: Context, appFile: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent start from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority is the package name plus ".fileprovider", which must match a provider
            // declared in the manifest.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", appFile)
        } else {
            Uri.fromFile(appFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        return intent
    }

    @JvmStatic
    fun dip2px(dip: Int, context: Context): Int =
        (dip * context.resources.displayMetrics.density + 0.5f).toInt()
}
