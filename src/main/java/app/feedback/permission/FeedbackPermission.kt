/*
 * Checks for and requests read access to external storage for FeedbackActivity. Every outcome goes
 * to one of the activity's callbacks: onStorageGranted, onStorageDenied or onStorageNeverAskAgain.
 * requestStoragePermission either reports the grant at once or starts the system request. The
 * activity must forward that request's result into onRequestPermissionsResult.
 */
package app.feedback.permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.norteria.easydriving.mod_main.module.feedback.FeedbackActivity
import permissions.dispatcher.PermissionUtils

/**
 * Ties the request to its result; results carrying any other code fall into the empty else branch.
 */
private const val REQUEST_CODE_STORAGE: Int = 0x01
private val STORAGE_PERMISSIONS: Array<out String> =
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * 申请完权限后的回调
 */
fun FeedbackActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_CODE_STORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // 同意了申请的权限
                onStorageGranted()
            } else {
                // After a denial, a false rationale flag is read as the user having chosen never
                // to be asked again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                    //没有授权
                    onStorageDenied()
                } else {
                    // 用户选择禁止并不再询问时
                    onStorageNeverAskAgain()
                }
            }
        }

        else -> {}
    }
}

/**
 * 判断是否有存储权限，没有则申请
 */
fun FeedbackActivity.requestStoragePermission() {
    when {
        //判断是否已经授予权限
        PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS) -> {
            //如果已经授予权限，执行操作
            onStorageGranted()
        }

        else -> {
            //否则执行申请权限
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE)
        }
    }
}
