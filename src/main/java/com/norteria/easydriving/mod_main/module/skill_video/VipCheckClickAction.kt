/*
 * Handles a debounced VIP click: records source 35 on the view model, then either uses cached VIP
 * info or requests the price, and blocks repeat clicks for delayMillis.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class VipCheckClickAction(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: SkillVideoListActivity
) {

    suspend fun perform() {
        if (isSingleClick.element) {
            return
        }

        activity.viewModel.setVipSource(35)
        // Cached VIP info is handled at once. Otherwise, getVipPrice(true) is requested instead.
        if (activity.vipInfo() != null) {
            activity.handleVipInfo()
        } else {
            activity.viewModel.getVipPrice(true)
        }
        // The flag is raised only after the info is handled or the request is sent, and any click
        // during the window is dropped.
        isSingleClick.element = true
        delay(delayMillis)
        isSingleClick.element = false
    }
}
