/*
 * Opens SkillVideoPlayActivity for the activity's current video: saves its id to config, then
 * passes the whole video list and that id as intent extras.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import android.content.Intent
import e.h0.a.user.UserManager

class OpenPlayerCallback(
    private val activity: SkillVideoListActivity
) : () -> Unit {
    override fun invoke() {
        UserManager.config.setCurrentVideoId(activity.currentVideoId())
        val intent = Intent(activity, SkillVideoPlayActivity::class.java)
        intent.putParcelableArrayListExtra("SkillVideo", activity.videoList())
        intent.putExtra("id", activity.currentVideoId())
        activity.startActivity(intent)
    }
}
