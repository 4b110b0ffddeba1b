/*
 * Click listeners for an edit screen: three start a photo pick, three choose a type, and one sends
 * a verification code to the phone number typed in. Each listener launches a coroutine on the main
 * dispatcher and returns at once if its Ref.BooleanRef flag is set. Otherwise it performs its
 * action, sets the flag, waits the given delay and clears it, so repeat clicks inside that window
 * are dropped. The flag belongs to the caller, so listeners built with the same ref silence each
 * other. The photo listeners choose between pickPhoto, pickPhotoLegacy and a storage permission
 * request by API level and permission state.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.Manifest
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.util.PhoneUtil
import app.util.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.permissions.PermissionChecker
import permission.requestStoragePermission

/**
 * Inner classes are used so each listener can reach the activity's pickPhoto, selectType, binding
 * and viewModel members.
 */
class CooperateEditActivity {

    inner class PickPhotoClickListener1(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Each click starts its own coroutine in a new MainScope, so the guard below works
            // only through the shared flag.
            MainScope().launch {
                // The flag is still true while an earlier click's delay runs. With a delay of 500,
                // a second click 200 ms after the first ends here and does nothing.
                if (isSingleClick.element)
                    return@launch

                var permissionHelper =
                    PermissionChecker(
                        this@CooperateEditActivity
                    )
                // Above Android 10 (API 29) the picker is opened without checking
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    pickPhoto(10001)
                } else if (permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    pickPhotoLegacy(10001)
                } else {
                    // Without the permission, a request is made instead of opening any picker. The
                    // same code 10001 is passed, so this slot keeps the same number whichever
                    // branch runs.
                    this@CooperateEditActivity.requestStoragePermissionWithCode(10001)
                }

                // The flag is set only after the action, so the action runs before the lockout
                // window begins.
                isSingleClick.element = true
                delay(delay)
                // The flag is cleared only once the full delay has elapsed.
                isSingleClick.element = false
            }
        }
    }

    /**
     * Same as the first photo listener, with request code 10002 on all three branches.
     */
    inner class PickPhotoClickListener2(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch

                var permissionHelper =
                    PermissionChecker(
                        this@CooperateEditActivity
                    )
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    pickPhoto(10002)
                } else if (permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    pickPhotoLegacy(10002)
                } else {
                    this@CooperateEditActivity.requestStoragePermissionWithCode(10002)
                }

                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    /**
     * Same as the first photo listener, with request code 10003 on all three branches.
     */
    inner class PickPhotoClickListener3(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch

                var permissionHelper =
                    PermissionChecker(
                        this@CooperateEditActivity
                    )
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    pickPhoto(10003)
                } else if (permissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    pickPhotoLegacy(10003)
                } else {
                    this@CooperateEditActivity.requestStoragePermissionWithCode(10003)
                }

                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }


    /**
     * Type listeners differ only in the value passed to selectType, which is 1, 2 or 3, and they
     * share the same click guard.
     */
    inner class TypeSelectClickListener1(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch

                selectType(1)
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }


    inner class TypeSelectClickListener2(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch

                selectType(2)
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    inner class TypeSelectClickListener3(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch

                selectType(3)
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }

    /**
     * Checks the typed phone number before asking the view model to send a code.
     */
    inner class SendCodeClickListener(
        private val isSingleClick: Ref.BooleanRef,
        private val `this`: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            MainScope().launch {
                if (isSingleClick.element)
                    return@launch

                val phoneNum = binding.etPhone.text.toString()
                // An empty field gets a prompt to enter a number. The invalid-format case below
                // gets a different prompt, and neither case sends anything.
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast("请输入手机号")
                } else if (!PhoneUtil.isPhoneNumber(phoneNum)) {
                    ToastUtil.showToast("请输入正确的手机号")
                } else {
                    // Only a non-empty number accepted by PhoneUtil.isPhoneNumber reaches
                    // sendCode.
                    viewModel.sendCode(phoneNum)
                }

                // The lockout is applied even after a validation toast, so repeated taps on bad
                // input also wait out the delay.
                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
