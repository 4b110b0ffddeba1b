/*
 * Chooses where to go when invoked: a true shared bind flag sends the activity home, and a false
 * one navigates to phone login.
 */
package com.norteria.easydriving.mod_main.module.main

import app.route.nav.ArouterNavigator

import kotlin.jvm.internal.Ref

class BindCheckAction(
    private val isBind: Ref.BooleanRef,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The shared flag is read at call time, so later changes to it change where this goes.
        if (isBind.element) {
            activity.goToHome()
        } else {
            ArouterNavigator.navigate("/login/LoginByPhoneActivity")
        }
    }
}
