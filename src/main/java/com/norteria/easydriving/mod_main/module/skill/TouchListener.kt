/*
 * Returns true for every event, so the view it is attached to consumes all touches and does
 * nothing with them.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.MotionEvent
import android.view.View

class TouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
