/*
 * Plays the question's skillMp3 URL through the activity's media player. It shows a toast when the
 * question or its skillMp3 is null or empty.
 */
package com.norteria.easydriving.mod_main.module.simulation

import app.model2.Question
import e.h0.a.ui.ViewDefaults

internal class PlaySkillAudioAction(
    private val item: Question?,
    private val activity: SimulationExamActivity,
) {
    fun invoke() {
        if (item?.skillMp3.isNullOrEmpty()) {
            ViewDefaults.showToastStringDefault(activity, "此题暂无技巧语言")
        }
        item?.skillMp3?.let {
            activity.mediaPlayerUtil.playUrl(it)
        }
    }
}
