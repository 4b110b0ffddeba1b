/*
 * Shows the app-update dialog for an UpdateBean. update converts the bean into an UpdateAppBean,
 * packs it into a Bundle and hands it to UpdateDialogFragment, which is shown on the activity's
 * fragment manager. The config carries an UpdateHttpManager for network work and a download
 * directory that getDownloadPath picks at call time. The caller's onDismiss runs when the dialog
 * closes.
 */
package app.update

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lanrotro.update_app.UpdateDialogFragment
import updater.lib.core.UpdateAppBean

class UpdateDialogHelper(val activity: FragmentActivity) {

    private fun toUpdateConfig(updateBean: UpdateBean): UpdateAppBean {
        val config = UpdateAppBean().apply {
            setApkFileUrl(updateBean.url)
            setUpdateLog(updateBean.remark)
            // Only type 2 turns the constraint flag on; any other value, such as 0 or 1, leaves it
            // off.
            setConstraint(updateBean.type == 2)
            setDelta(false)
            setHttpManager(UpdateHttpManager())
            setOnlyWifi(false)
            setTargetPath(getDownloadPath())
            setNewVersion(updateBean.name)
        }
        return config
    }

    private fun getDownloadPath(): String {
        var downloadPath = ""
        //优先使用应用外部缓存目录，获取失败时使用公共下载目录；外部存储不可用时使用内部缓存目录
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            //外部存储可用
            try {
                // externalCacheDir can be null; the !! then throws, the catch leaves the path
                // empty, and the Downloads fallback below takes over.
                downloadPath = activity.externalCacheDir!!.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(downloadPath)) {
                downloadPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            }
        } else {
            //外部存储不可用
            downloadPath = activity.cacheDir.absolutePath
        }
        return downloadPath
    }

    @SuppressLint("SuspiciousIndentation")
    fun update(updateBean: UpdateBean, onDismiss: () -> Unit) {
        val arguments = Bundle().apply {
            putSerializable(
                "UPDATE_APP_KEY",
                toUpdateConfig(updateBean)
            )
        }
        UpdateDialogFragment.newInstance(arguments).apply {
            show(this@UpdateDialogHelper.activity.supportFragmentManager, "UpdateDialog")
            setOnDisMissListener {
                onDismiss()
            }
        }
    }
}
