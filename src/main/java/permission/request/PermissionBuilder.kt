/*
 * Builds a PermissionRequest bound to whichever host was passed to the constructor, an activity or
 * a fragment. The requested permissions are split into normal and special sets by checking
 * SpecialPermissions. Background location may then be moved into the normal set, depending on the
 * device SDK and the app's target SDK.
 */
package permission.request

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.request.constant.SpecialPermissions
import permission.request.task.PermissionRequest

class PermissionBuilder {
    @JvmField
    var activity: FragmentActivity? = null
    @JvmField
    var fragment: Fragment? = null

    /**
     * Each constructor sets only its own host, leaving the other null.
     */
    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun createRequest(permissions: List<String>): PermissionRequest {

        // Sets drop duplicate permission names.
        val normalPermissions = mutableSetOf<String>()
        val specialPermissions = mutableSetOf<String>()

        val sdkInt = Build.VERSION.SDK_INT
        // Falls back to the fragment's context when there is no activity; requireContext throws if
        // the fragment is not attached.
        val targetSdkVersion = activity?.applicationInfo?.targetSdkVersion ?: fragment!!.requireContext().applicationInfo.targetSdkVersion
        permissions.forEach { permission ->
            if (!SpecialPermissions.get().contains(permission)) {
                normalPermissions.add(permission)
            } else {
                specialPermissions.add(permission)
            }
        }

        // On Android 10, and on Android 11 when targeting below API 30,
        // background location is requested together with the normal permissions.
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            && (sdkInt == Build.VERSION_CODES.Q || sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
        ) {
            // For example, on an SDK 30 device with target 29, background location moves to the
            // normal set; with target 30 it stays special.
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        return PermissionRequest(activity, fragment, normalPermissions, specialPermissions)
    }


    /**
     * Vararg form that forwards to createRequest.
     */
    fun createRequestFor(vararg permissions: String): PermissionRequest {
        return createRequest(permissions.toList())
    }
}
