/*
 * Each test starts at the main screen through VideoSteps. It then hosts the subject-one fragment
 * in a bare FragmentActivity and follows taps into the list and player screens with
 * VideoSteps.next. Play URLs are read from the stub server's skill_videos data by title, so the
 * player's current URL is compared with the data rather than with a copied link. After the guide
 * is dismissed, the free video must be the one in Jzvd.CURRENT_JZVD. The members-only video must
 * instead show the VIP dialog and leave no current player.
 */
package com.norteria.easydriving.mod_main.module.skill_video

import androidx.fragment.app.FragmentActivity
import cn.jzvd.Jzvd
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** 技巧讲解 videos: from the 科一 page's list (or its 更多 list) into the full-screen player; members-only ones need VIP. */
@RunWith(RobolectricTestRunner::class)
class SkillVideoPlayActivityTest {

    /** The player keeps its playing view in a static: the next test starts with none. */
    @After
    fun releasePlayers() = Jzvd.releaseAllVideos()


    private val server = Device.server

    @Before
    fun firstLaunch() {
        VideoSteps.launchMain()
    }

    /**
     * first throws if no video has this title, so a renamed data entry fails here rather than in a
     * later assertion.
     */
    private fun url(title: String) = server.data.getAsJsonArray("skill_videos").map { it.asJsonObject }
        .first { it["title"].asString == title }["play_url"].asString

    private fun subjectOne(): FragmentActivity {
        // A plain FragmentActivity hosts the fragment on its own, so the test does not go through
        // the main screen's tabs.
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectOneFragment.newInstance(1)).commitNow()
        Device.settle()
        return page
    }

    /** The first visit shows the swipe guide; tapping it away starts the current video. */
    private fun dismissGuide(player: SkillVideoPlayActivity) {
        player.findViewById<android.view.View>(R.id.iv_head).performClick()
        Device.settle()
    }

    @Test
    fun aFreeVideoTappedOnTheSubjectPagePlaysInThePlayer() {
        val page = subjectOne()
        assertTrue(Device.tap(page, "三秒记住交通标线"))
        Device.settle()
        val player = VideoSteps.next(SkillVideoPlayActivity::class.java)
        assertTrue(Device.texts(player).contains("三秒记住交通标线"))

        dismissGuide(player)
        assertEquals(url("三秒记住交通标线"), Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl?.toString())
        assertNull(VipSteps.shown(player, VipOpenDialogB::class.java))
    }

    @Test
    fun theMoreListOpensAMembersOnlyVideoWhichAsksANonMemberToOpenVip() {
        val page = subjectOne()
        page.findViewById<android.view.View>(R.id.fl_video_more).performClick()
        Device.settle()
        val list = VideoSteps.next(SkillVideoListActivity::class.java)
        // The list's latest server call must carry kemu 1, the same value the fragment was created
        // with.
        assertEquals("1", server.calls("V1.VideoSkill.Index").last().params["kemu"])
        val texts = Device.texts(list)
        assertTrue(texts.containsAll(listOf("三秒记住交通标线", "扣分题一看就会")))
        assertFalse(texts.contains("安全文明驾驶口诀"))

        assertTrue(Device.tap(list, "扣分题一看就会"))
        Device.settle()
        val player = VideoSteps.next(SkillVideoPlayActivity::class.java)
        dismissGuide(player)
        assertNotNull(VipSteps.shown(player, VipOpenDialogB::class.java))
        // There is no current player, so the members-only video did not start for a non-member.
        assertNull(Jzvd.CURRENT_JZVD)
    }
}
