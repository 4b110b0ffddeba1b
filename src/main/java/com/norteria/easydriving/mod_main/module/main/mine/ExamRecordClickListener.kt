/*
 * Opens the exam-record route on a click and suppresses repeats for delayMillis through the flag
 * in the shared BooleanRef.
 */
package com.norteria.easydriving.mod_main.module.main.mine

import android.view.View
import app.route.nav.ArouterNavigator
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamRecordClickListener(
    private val isSingleClick: BooleanRef,
    private val thisClick: View,
    private val delayMillis: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            ArouterNavigator.open("/home/ExamRecordActivity")
            isSingleClick.element = true
            // The flag is cleared only after this delay, so the blocked window lasts delayMillis
            // from here.
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
