package com.norteria.easydriving.mod_main.module.video_explain

import android.view.View
import android.webkit.WebView
import cn.jzvd.Jzvd
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.skill_video.VideoSteps
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import com.norteria.easydriving.mod_main.widget.video.JzvdStdSpeed
import e.h0.a.e.k.player.ExoMediaPlayer
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/** 科二 exam-item videos: opened from the home tab's 科二 page, played with their explanation; a trial stops at its time. */
@RunWith(RobolectricTestRunner::class)
class VideoExplainActivityTest {

    /** The player keeps its playing view in a static: the next test starts with none. */
    @After
    fun releasePlayers() = Jzvd.releaseAllVideos()


    private val server = Device.server

    /** The device's player can't decode; pausing is all the trial limit asks of it. */
    private class Player(jzvd: Jzvd) : ExoMediaPlayer(jzvd) {
        override fun pause() {}
    }

    private fun video(title: String) = server.data.getAsJsonArray("explain_videos").map { it.asJsonObject }
        .first { it["title"].asString == title }

    /** From the start to the 科二 page, a tap on [title] and the screen it opens. */
    private fun openFromSubjectTwo(title: String): VideoExplainActivity {
        val main = VideoSteps.launchMain()
        VipSteps.openSubjectTwo(main)
        assertTrue(Device.tap(main, title))
        Device.settle()
        return VideoSteps.next(VideoExplainActivity::class.java)
    }

    private fun trialReaches(explain: VideoExplainActivity, seconds: Int): JzvdStdSpeed {
        val player = explain.findViewById<JzvdStdSpeed>(R.id.jz_video)
        player.mediaInterface = Player(player)
        player.onProgress(50, seconds * 1000L, 60_000L)
        return player
    }

    @Test
    fun aSubjectTwoMemberWatchesAMembersOnlyVideoWithItsExplanation() {
        VideoSteps.launchMain()
        server.accountByToken(UserManager.user.token)!!.apply {
            ke2Vip = 1
            ke2ExpiresTime = System.currentTimeMillis() / 1000 + 86400
        }
        val explain = openFromSubjectTwo("坡道定点停车和起步")
        val video = video("坡道定点停车和起步")

        val player = explain.findViewById<JzvdStdSpeed>(R.id.jz_video)
        assertEquals(video["play_url"].asString, player.jzDataSource.currentUrl.toString())
        assertEquals(Jzvd.STATE_PREPARING, player.state)
        val html = shadowOf(explain.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
        assertEquals(video["graphic_explain"].asString, html)
        // no trial limit for a member
        trialReaches(explain, 120)
        assertEquals(View.GONE, player.tryEndLayout.visibility)
    }

    @Test
    fun aNonMembersTrialEndsAtItsTimeAndOffersMembership() {
        val explain = openFromSubjectTwo("侧方停车")
        val trial = video("侧方停车")["trysee_time"].asInt

        assertEquals(View.GONE, trialReaches(explain, trial - 1).tryEndLayout.visibility)
        val player = trialReaches(explain, trial)
        assertEquals(View.VISIBLE, player.tryEndLayout.visibility)

        player.vipOpenView.performClick()
        Device.settle()
        assertNotNull(VipSteps.shown(explain, VipOpenDialogB::class.java))
    }

    @Test
    fun aFreeVideoPlaysToItsEndForANonMember() {
        val explain = openFromSubjectTwo("倒车入库")
        assertEquals(View.GONE, trialReaches(explain, video("倒车入库")["length_time"].asInt).tryEndLayout.visibility)
    }
}
