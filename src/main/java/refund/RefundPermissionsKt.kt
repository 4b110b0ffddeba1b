/*
 * Extension functions that obtain read-external-storage permission for RefundActivity, calling its
 * onStoragePermissionGranted at once if it is held, or else after a system request with code 2.
 */
package refund

import android.Manifest
import androidx.core.app.ActivityCompat
import com.norteria.easydriving.mod_main.module.refund.RefundActivity
import permissions.dispatcher.PermissionUtils

const val storagePermissionRequestCode = 2

@JvmField
val storagePermissions = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun RefundActivity.requestStoragePermission() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        onStoragePermissionGranted()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, storagePermissionRequestCode)
    }
}

/**
 * An extension cannot override Activity's callback, so RefundActivity must call this itself; a
 * denial or another code does nothing.
 */
fun RefundActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == storagePermissionRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            onStoragePermissionGranted()
        }
    }
}
