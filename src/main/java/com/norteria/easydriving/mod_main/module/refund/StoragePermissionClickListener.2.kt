/*
 * Starts an image pick with request code 10003 on click, and the path depends on the Android
 * version and the storage permission. Above API 29 the activity picks directly. Below that,
 * RxPermissions checks READ_EXTERNAL_STORAGE: if granted, the code is stored and
 * requestStoragePermission runs, and if not, requestReadPermission is asked. Afterwards the shared
 * flag blocks repeat clicks for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.os.Build
import android.view.View
import refund.requestStoragePermission
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoragePermissionClickListener3(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: RefundActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Further clicks are ignored until the delay after a handled click has passed
            if (isSingleClick.element) return@launch
            val permissionHelper = RxPermissions(activity)
            // API 30 and above go straight to the picker without any read-permission check.
            if (Build.VERSION.SDK_INT > 29) {
                activity.pickImage(10003)
            } else {
                if (permissionHelper.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
                    // requestStoragePermission takes no code argument, so the code is stored on
                    // the activity before the call.
                    activity.requestCode = 10003
                    activity.requestStoragePermission()
                } else {
                    activity.requestReadPermission(10003)
                }
            }

            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
