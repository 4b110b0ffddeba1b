/*
 * Touch listener that reports every touch as handled, so the view's own touch and click handling
 * never runs.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.MotionEvent
import android.view.View

class ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
