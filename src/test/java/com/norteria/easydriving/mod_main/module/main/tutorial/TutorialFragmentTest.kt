/*
 * Checks the 教程 tab's course player, the JzvdStdCourseSpeed at jz_video, for a non-member and for
 * a course member, using the stub server's video_course and course_vip data as expected values.
 * Each test swaps the player's media interface for Player, then calls onProgress by hand. It
 * checks that tryEndLayout stays hidden, so no trial end covers a lesson the user may watch. The
 * non-member test also follows the pay bar's 立即开通 to VipOpenDialogB.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.view.View
import cn.jzvd.Jzvd
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.skill_video.VideoSteps
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import com.norteria.easydriving.mod_main.widget.video.JzvdStdCourseSpeed
import e.h0.a.e.k.player.ExoMediaPlayer
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** The course tab's player (3小时精华课): the lesson chosen in the catalogue plays; non-members are offered the course. */
@RunWith(RobolectricTestRunner::class)
class TutorialFragmentTest {

    /** The player keeps its playing view in a static: the next test starts with none. */
    @After
    fun releasePlayers() = Jzvd.releaseAllVideos()


    private val server = Device.server
    /**
     * Read from the same data the server answers with, so the asserted title, content and price
     * follow the stub's values.
     */
    private val courseVip = server.data.getAsJsonObject("vip_price").getAsJsonObject("course_vip")

    /** The device's player can't decode; pausing is all the trial end asks of it. */
    private class Player(jzvd: Jzvd) : ExoMediaPlayer(jzvd) {
        override fun pause() {}
    }

    /**
     * Searches depth first through the course's items and their children and returns the first
     * node whose title matches. The !! fails the test when no lesson has that title.
     */
    private fun lessonUrl(title: String): String {
        fun find(nodes: List<com.google.gson.JsonObject>): com.google.gson.JsonObject? = nodes.firstNotNullOfOrNull {
            if (it["title"].asString == title) it else find(it.getAsJsonArray("children").map { c -> c.asJsonObject })
        }
        return find(server.data.getAsJsonObject("video_course").getAsJsonArray("items").map { it.asJsonObject })!!["play_url"].asString
    }

    private fun openCourseTab(): MainActivity {
        val main = VideoSteps.launchMain()
        assertTrue(Device.tap(main, "教程"))
        Device.settle()
        return main
    }

    private fun player(main: MainActivity) = main.findViewById<JzvdStdCourseSpeed>(R.id.jz_video)

    @Test
    fun theFirstFreeLessonIsReadyAndNonMembersAreOfferedTheCourse() {
        val main = openCourseTab()
        val player = player(main)
        // The tab loads 1.1 into the player without any tap, so its url is the one set when the
        // tab opens.
        assertEquals(lessonUrl("1.1 机动车登记与驾驶证"), player.jzDataSource.currentUrl.toString())
        // a free lesson plays on for a non-member
        player.mediaInterface = Player(player)
        // Position 300_000 ms of a 600_000 ms lesson, five minutes of ten and 50 percent. The free
        // lesson must still show no trial end there.
        player.onProgress(50, 300_000L, 600_000L)
        assertEquals(View.GONE, player.tryEndLayout.visibility)

        assertTrue(Device.texts(main).containsAll(listOf(courseVip["title"].asString, courseVip["content"].asString,
            "¥" + courseVip["money"].asString)))
        assertTrue(Device.tap(main, "立即开通"))
        Device.settle()
        assertNotNull(VipSteps.shown(main, VipOpenDialogB::class.java))
    }

    @Test
    fun aCourseMemberPlaysTheMembersOnlyLessonHeTaps() {
        // This first launch makes sure an account exists for the user's token before its
        // membership is set. openCourseTab then launches again, and that launch loads the member.
        VideoSteps.launchMain()
        server.accountByToken(UserManager.user.token)!!.apply {
            courseVip = 1
            courseExpiresTime = System.currentTimeMillis() / 1000 + 86400
        }
        val main = openCourseTab()
        // fl_pay_bottom gone means the member is not shown the course offer.
        assertEquals(View.GONE, main.findViewById<View>(R.id.fl_pay_bottom).visibility)

        assertTrue(Device.tap(main, "1.2 道路通行规定"))
        Device.settle()
        val player = player(main)
        assertEquals(lessonUrl("1.2 道路通行规定"), player.jzDataSource.currentUrl.toString())
        player.mediaInterface = Player(player)
        // Five minutes of twelve (300_000 of 720_000 ms) into a members-only lesson, and
        // tryEndLayout must stay hidden for a course member.
        player.onProgress(50, 300_000L, 720_000L)
        assertEquals(View.GONE, player.tryEndLayout.visibility)
    }
}
