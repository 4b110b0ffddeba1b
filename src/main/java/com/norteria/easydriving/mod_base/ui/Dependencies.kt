/*
 * A thin wrapper; all the work is done by ArouterNavigator.inject.
 */
package com.norteria.easydriving.mod_base.ui

import android.app.Activity
import app.route.nav.ArouterNavigator

/**
 * 注入页面通过路由传入的参数(@Autowired)
 */
fun initDependencies(activity: Activity) {
    ArouterNavigator.inject(activity)
}
