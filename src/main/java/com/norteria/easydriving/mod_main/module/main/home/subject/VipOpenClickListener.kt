/*
 * Handles a click by launching a main-scope coroutine that records entry click 8 and then either
 * opens the VIP page or asks the view model to open the course for the fragment's type. A
 * caller-owned BooleanRef blocks repeat clicks for delay milliseconds afterwards.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.view.View
import e.h0.a.user.UserManager
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipOpenClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        MainScope().launch {
            if (isSingleClick.element) return@launch

            fragment.viewModel.onEntryClick(8)
            val z = UserManager.getConfig().hasPrivacyAgreed()

            // The VIP page opens only when the VIP check is false and z is true. An active VIP, or
            // a false z, falls through to openCourse.
            if (!UserManager.isVipActive() && z) {
                val bundle = Bundle()
                bundle.putInt("kemu", fragment.fragmentType!!)
                ArouterNavigator.navigate("/home/SuChengVipOpenActivity", bundle)
            } else {
                // Throws if fragmentType is null.
                fragment.viewModel.openCourse(fragment.fragmentType!!)
            }

            // Ignore further clicks until the delay has passed
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
