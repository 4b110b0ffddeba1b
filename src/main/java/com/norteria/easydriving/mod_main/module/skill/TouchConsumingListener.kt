/*
 * Returns true for every touch, which marks it consumed, so the view's own touch handling never
 * runs.
 */
package com.norteria.easydriving.mod_main.module.skill

import android.view.MotionEvent
import android.view.View

class TouchConsumingListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // 拦截触摸事件，不向下传递
        return true
    }

}
