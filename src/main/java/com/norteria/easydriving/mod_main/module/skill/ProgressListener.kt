/*
 * Implements the video view's progress callback with an empty body, so progress, position and
 * duration updates are ignored.
 */
package com.norteria.easydriving.mod_main.module.skill

import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView

class ProgressListener : JzvdStdDyView.ProgressListener {
    override fun onProgress(progress: Int, position: Long, duration: Long) {
    }
}
