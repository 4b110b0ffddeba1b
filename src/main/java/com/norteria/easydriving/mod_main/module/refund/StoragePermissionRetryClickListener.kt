/*
 * Runs the same version- and permission-based image picking flow with request code 10002, dropping
 * repeat clicks for delayMillis through the shared Ref.BooleanRef flag.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.Manifest
import android.os.Build
import android.view.View
import refund.requestStoragePermission
import com.tbruyelle.rxpermissions2.RxPermissions as PermissionChecker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoragePermissionRetryClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            val permissionChecker = PermissionChecker(activity)
            // On API 30 or higher the code goes straight to pickImage, with no storage permission
            // check in this listener.
            if (Build.VERSION.SDK_INT > 29) {
                activity.pickImage(10002)
            } else {
                // requestStoragePermission takes no code argument, so 10002 is stored in
                // activity.requestCode before the call; without the permission,
                // requestReadPermission gets 10002 as an argument.
                if (permissionChecker.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    activity.requestCode = 10002
                    activity.requestStoragePermission()
                } else {
                    activity.requestReadPermission(10002)
                }
            }

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
