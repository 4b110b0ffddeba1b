/*
 * Consumes every touch by returning true, so the view's own touch handling never runs.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.view.MotionEvent
import android.view.View

class TouchBlockListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
