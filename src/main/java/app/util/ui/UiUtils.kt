package app.util.ui

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import e.h0.a.user.UserManager
import com.google.android.material.snackbar.Snackbar
import com.norteria.easydriving.mod_base.R

val Context.lightThemeRes: Int
    get() {
        // Always the light theme; the lazily loaded config is never read
        val lightTheme = lazy { UserManager.getConfig() }
        return R.style.LightAppTheme
    }

/**
 * Reading value forces the lazy initializer to run on the first call.
 */
fun <T> Lazy<out T>.unwrapTheme(): T {
    return value
}

/**
 * Extension function to check if a service is currently running
 */
fun Context.isServiceRunning(ServiceName: String): Boolean {
    // An empty name returns false without querying the system.
    if (TextUtils.isEmpty(ServiceName)) {
        return false
    }

    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // At most 1000 running services are checked.
    val runningServices =
        activityManager.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>

    // Matches only the exact fully qualified class name.
    return runningServices.any { it.service.className == ServiceName }
}

fun Snackbar.showSnackbar(bottomMargin: Int = app.util.DensityUtils.dpToPx(context, 16f)) {
    show()
}
