/*
 * Initialises repositories and startup code, tracks the current activity, and shows an app-open ad
 * by routing to the splash page when the process returns to the foreground. Activity callbacks
 * record the visible activity, and a ProcessLifecycleOwner observer reacts to foreground events.
 * The inner AppOpenAdManager decides whether to navigate, using its isShowing flag, a one-minute
 * window since loadTime, and AdConfigHelper.
 */
package com.norteria.easydriving.mod_base.base.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.repository.RepositoryBuilder
import app.model2.Question
import app.model2.QuestionResult
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.ad.AdConfigHelper as AdShowChecker
import app.util.ActivityStack.ActivityLifecycleListener as MyActivityLifecycleCallbacks
import app.route.nav.ArouterNavigator
import java.util.ArrayList
import java.util.Date

open class BaseApplication : Application(),Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    var mActivityLifecycleHelper: MyActivityLifecycleCallbacks? = null
    var currentActivity: Activity? = null


    private lateinit var appOpenAdManager: AppOpenAdManager

    companion object{
        var loadTime: Long = 0
        var adList: ArrayList<Question>? = ArrayList()

        @JvmStatic
        lateinit var instance: BaseApplication
            /**
             * Assigned in onCreate, so reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            private set

        var adShowCount: Int = 0
        var otherList: ArrayList<QuestionResult>? = ArrayList()
        var counter = 0
        var timeout = 3600
    }

    private fun initRepository(application: Application) {
        RepositoryBuilder().init(application)

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed before AppInitializer runs, so later code can load classes from
        // secondary dex files.
        MultiDex.install(this)
        AppInitializer.attachBaseContext(base)
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // While an ad is marked as showing, started activities are not recorded. Since isShowing
        // starts true, nothing is tracked until setIsShowing(false) is called.
        if (appOpenAdManager.isShowing.not()) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}





    override fun onCreate() {
        super.onCreate()
        initRepository(this)
        // Created before the callbacks are registered, because onActivityStarted reads this
        // lateinit property.
        appOpenAdManager = AppOpenAdManager()
        instance = this
        mActivityLifecycleHelper = MyActivityLifecycleCallbacks()
        registerActivityLifecycleCallbacks(this)
        // The process-wide ON_START event reaches onMoveToForeground when the app as a whole comes
        // to the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper)
        AppInitializer.init(this)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() { // Show the ad (if available) when the app moves to foreground.
        val b1 = currentActivity
        b1?.localClassName.toString()

        var b= currentActivity
        if (b!=null){
            // The two VIP screens never get an app-open ad when the app returns to the foreground.
            if (b.localClassName=="mod_main.module.vip.VipCenterActivity" || b.localClassName=="mod_main.module.vip.VipRenewalActivity") {
                return
            }
        }
        b?.let {
            appOpenAdManager.showAdIfAvailable(it)
        }
    }

    fun setIsShowing(showTag: Boolean) {
        appOpenAdManager.isShowing = showTag
    }

    // 避免频繁弹窗，设置最后一次请求的时间
    fun setLoadTime(loadTime: Long) {
        // This sets the manager's loadTime, which is separate from the companion's loadTime.
        appOpenAdManager.loadTime = loadTime
    }

    fun showAdIfAvailable(activity: Activity) {
        appOpenAdManager.showAdIfAvailable(activity)
    }

    /**
     * Inner class that shows the app open ad through the splash page.
     */
    private inner class AppOpenAdManager {

        var isLoading = false
        /**
         * Starts true, which blocks both activity tracking and ads until setIsShowing sets it
         * false.
         */
        var isShowing = true
            get() = field
            set(value) {
                field = value
            }
        var loadTime: Long = 0
            get() = field
            set(value) {
                field = value
            }

        /**
         * Check if the last load was more than n minutes ago.
         */
        private fun wasLoadTimeLessThanTimeAgo(numHoursAgo: Long): Boolean {
            val dateDifference = Date().time - loadTime
            // 60000 times the argument is that many minutes in milliseconds, so an argument of 1
            // means one minute.
            val numMilliSecondsPerHour: Long = 60000 * numHoursAgo
            // With loadTime at 0, the difference is the whole epoch time and this returns true.
            // With loadTime 30 s ago, 30000 > 60000 fails and it returns false.
            return dateDifference > numMilliSecondsPerHour
        }

        /**
         * Check if enough time has passed since the last load.
         */
        private fun isAdAvailable(): Boolean {
            return wasLoadTimeLessThanTimeAgo(1)
        }


        fun showAdIfAvailable(activity: Activity) {

            if (isShowing) {
                return
            }
            if (!isAdAvailable()) {

                return

            }
            val adConfig = UserManager.config.adList
            // The final decision comes from AdConfigHelper, which is given the VIP status and the
            // configured ad list.
            val isAdState= AdShowChecker.isShowAd(2, UserManager.isVipActive(), adConfig)
            if (isAdState){
                isShowing= true
                val bundle=Bundle()
                // The splash page receives isHot set to true in its extras.
                bundle.putBoolean("isHot",true)
                //开屏广告
                ArouterNavigator.navigate("/home/SplashActivity",bundle)
                // Reset as soon as navigate returns, so a later foreground event can show an ad
                // again.
                isShowing=false
            }
        }
    }
}
