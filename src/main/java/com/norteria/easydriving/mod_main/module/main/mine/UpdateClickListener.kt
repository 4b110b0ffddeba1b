/*
 * Shows the update dialog from the fragment's updateBean when its type is 1 or 2, then locks
 * further clicks for delay milliseconds. The flag is locked even when updateBean is null or has
 * another type and no dialog is shown.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.update.UpdateDialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateClickListener(private val isSingleClick: Ref.BooleanRef,
                          private val thisClick: View,
                          private val delay: Long,
                          private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            // Repeated clicks are ignored until the delay has passed
            if (!isSingleClick.element) {
                fragment.updateBean?.let {
                    if (it.type == 1 || it.type == 2) {
                        // requireActivity throws if the fragment is not attached to an activity,
                        // so this branch needs an attached fragment at click time.
                        val activity = fragment.requireActivity()
                        UpdateDialogHelper(activity).update(it) { }
                    }
                }

                isSingleClick.element = true
                delay(delay)
                isSingleClick.element = false
            }
        }
    }
}
