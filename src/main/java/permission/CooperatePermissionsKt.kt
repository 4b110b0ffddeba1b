/*
 * Extension functions that obtain read-external-storage permission for CooperateEditActivity,
 * calling its onStoragePermissionGranted at once if it is held, or else after a system request
 * with code 0.
 */
package permission

import android.Manifest
import androidx.core.app.ActivityCompat
import com.norteria.easydriving.mod_main.module.invite.CooperateEditActivity
import permissions.dispatcher.PermissionUtils

const val storagePermissionRequestCode = 0

@JvmField
val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun CooperateEditActivity.requestStoragePermission() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        onStoragePermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode)
    }
}

/**
 * An extension cannot override Activity's callback, so the activity must call this itself; a
 * denial or another request code does nothing.
 */
fun CooperateEditActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == storagePermissionRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            onStoragePermissionGranted()
        }
    }
}
