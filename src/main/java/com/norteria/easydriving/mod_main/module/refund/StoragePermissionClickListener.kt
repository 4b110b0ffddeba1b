/*
 * Starts image picking for request code 10001 on click, choosing the path by Android version and
 * read-storage permission, and drops repeat clicks for delayMillis through the shared flag.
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

class StoragePermissionClickListener(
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
            // API 30 and above go straight to pickImage without checking READ_EXTERNAL_STORAGE
            // here.
            if (Build.VERSION.SDK_INT > 29) {
                activity.pickImage(10001)
            } else {
                // Below API 30, a granted permission stores the code on the activity before
                // requestStoragePermission, which takes no code itself; otherwise
                // requestReadPermission receives the code directly.
                if (permissionChecker.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    activity.requestCode = 10001
                    activity.requestStoragePermission()
                } else {
                    activity.requestReadPermission(10001)
                }
            }

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
