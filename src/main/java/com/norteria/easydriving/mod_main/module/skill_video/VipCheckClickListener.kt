/*
 * Bridges a view click to VipCheckClickAction: each click builds a new action for the list
 * activity and runs its suspending perform on the main thread through MainScope.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class VipCheckClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: SkillVideoListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MainScope().launch {
            VipCheckClickAction(isSingleClick, clickedView, delayMillis, activity).perform()
        }
    }
}
