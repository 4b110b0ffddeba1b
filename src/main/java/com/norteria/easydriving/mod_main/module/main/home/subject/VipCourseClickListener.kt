/*
 * Debounced tap handler for the VIP course entry, using the same flag-then-delay block as the
 * other entry listeners. When the fragment's isShowB is true it reports entry 30 and posts a
 * sticky SkipEvent(3); otherwise it reports entry 8 and either routes to the purchase screen or
 * opens the course. Both paths set the shared flag afterwards and clear it once the delay passes.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import android.os.Bundle
import android.view.View
import app.event.SkipEvent
import app.route.nav.ArouterNavigator
import e.h0.a.d.event.EventBusUtils
import e.h0.a.user.UserManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 添加防抖的点击事件监听器
 * */
class VipCourseClickListener constructor(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val fragment: SubjectOneFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            // 防抖
            if (isSingleClick.element)
                return@launch

            if (fragment.isShowB) {
                fragment.viewModel.onEntryClick(30)
                EventBusUtils.postSticky(SkipEvent(3))
            } else {
                fragment.viewModel.onEntryClick(8)
                val isGoBuy = UserManager.config.hasPrivacyAgreed()
                // The purchase screen opens only when VIP is not active and hasPrivacyAgreed is
                // true; an active VIP, or a user without that agreement, goes to openCourse
                // instead.
                if (!UserManager.isVipActive() && isGoBuy) {
                    val bundle = Bundle()
                    bundle.putInt("kemu", fragment.fragmentType!!)
                    val path = "/home/SuChengVipOpenActivity"
                    ArouterNavigator.navigate(
                        path,
                        bundle
                    )
                } else {
                    // fragmentType must be non-null here as well, or the !! throws.
                    fragment.viewModel.openCourse(fragment.fragmentType!!)
                }
            }
            isSingleClick.element = true
            delay(delay) //延时
            isSingleClick.element = false
        }
    }
}
