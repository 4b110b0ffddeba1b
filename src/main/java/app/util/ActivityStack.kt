/*
 * Tracks live activities in creation order. Once register installs the lifecycle listener on the
 * Application, each created activity is appended and each destroyed one is removed. The top is the
 * last one created that is still alive, not necessarily the resumed one. Activities created before
 * register are never tracked.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityStack {

    private val mActivityList = ArrayList<Activity>()

    class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            mActivityList.remove(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            mActivityList.add(activity)
        }

        override fun onActivityResumed(activity: Activity) {
        }

    }

    //当前活动的Activity
    fun getTopActivity(): Activity? {
        return if (mActivityList.isEmpty()) null else mActivityList[mActivityList.size - 1]
    }

    //关闭所有Activity
    fun finishAll() {
        val it = mActivityList.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            activity.finish()
            // Removing here empties the list at once, so the later onActivityDestroyed call finds
            // nothing left to remove.
            it.remove()
        }
    }


    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    fun recreateAll() {
        val it = mActivityList.iterator()
        while (it.hasNext()) {
            it.next().recreate()
        }
    }

    fun requireTopActivity(): Activity {
        // Throws IllegalStateException when the list is empty.
        return checkNotNull(getTopActivity()) { "activity is null" }
    }
}
