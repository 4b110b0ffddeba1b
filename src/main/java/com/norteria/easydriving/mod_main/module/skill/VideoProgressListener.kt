/*
 * Receives JzvdStdDyView progress updates and ignores them, because onProgress has an empty body.
 */
package com.norteria.easydriving.mod_main.module.skill

import com.norteria.easydriving.mod_main.widget.video.JzvdStdDyView

class VideoProgressListener : JzvdStdDyView.ProgressListener {
    override fun onProgress(progress: Int, position: Long, duration: Long) {
    }
}
