/*
 * Selects flWxPayUpdate and deselects flZfbPayUpdate on click, then locks the shared flag for the
 * given delay so quick repeat clicks are dropped.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SelectThirdTabClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val view: View,
    private val delay: Long,
    private val dialog: VipOpenDialogB,
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            // Ignore further clicks until the delay has passed
            if (isSingleClick.element) return@launch
            dialog.binding.flWxPayUpdate.isSelected =
                true
            dialog.binding.flZfbPayUpdate.isSelected =
                false
            // The flag is set with no suspension after its check, so only one queued click passes;
            // the lock lasts until delay(delay) resumes.
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
