/*
 * Opens the live room the way a user would: the home switch is set to kind 1 before launch, the
 * splash is agreed, and the main screen's online-count label is tapped. Room data, ad slot
 * settings and like counts live in the stub server's JSON, which the tests change in place. @After
 * therefore puts back the switch and the slot and releases the static player. The member test
 * covers the room list, a comment, likes and a switch to room 2. The non-member test checks the
 * reward dialog on entry and that room 2 asks for VIP while room 1 keeps playing.
 */
package com.norteria.easydriving.mod_main.module.video_live

import android.widget.EditText
import android.widget.TextView
import cn.jzvd.Jzvd
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.skill_video.VideoSteps
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import e.h0.a.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** 直播 (J26): the 科一 page's live frame (layout B) opens the live room; members-only rooms need VIP. */
@RunWith(RobolectricTestRunner::class)
class VideoLiveActivityTest {

    private val server = Device.server

    /**
     * The switch is an object inside the stub server's data, so a kind set here stays set for
     * later tests unless it is reset.
     */
    private val homeSwitch = server.data.getAsJsonArray("ab_config").map { it.asJsonObject }.first { it["type"].asInt == 1 }

    /** The ad slot of the live room's entry (直播入口激励), off in data.json. */
    private val entrySlot = server.data.getAsJsonObject("ad").getAsJsonArray("items").map { it.asJsonObject }.single { it["id"].asInt == 4 }
    private val savedSlot = entrySlot.deepCopy()

    private fun room(id: Int) = server.data.getAsJsonArray("live_rooms").map { it.asJsonObject }.first { it["id"].asInt == id }

    @After
    fun backToLayoutA() {
        homeSwitch.addProperty("kind", 0)
        // The keys are written back into the same object rather than replacing it, because the
        // server's data still refers to this object.
        savedSlot.entrySet().forEach { (key, value) -> entrySlot.add(key, value) }
        Jzvd.releaseAllVideos()
    }

    /** The first start (a member when the server's account says so), then the home tab's live frame. */
    private fun openLiveRoom(member: Boolean): VideoLiveActivity {
        homeSwitch.addProperty("kind", 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // The server account can only change once the splash has created it. The loop below then
        // allows up to five settles for UserManager to report the same membership.
        if (member) server.accountByToken(UserManager.user.token)!!.userType = 2
        val main = VideoSteps.next(MainActivity::class.java)
        repeat(5) { if (UserManager.isVipActive() != member) Device.settle() }
        // The label is built from room 1's online_num, so it must match the count the data holds.
        assertTrue(Device.tap(main, "${room(1)["online_num"].asInt}人在线"))
        Device.settle()
        return VideoSteps.next(VideoLiveActivity::class.java)
    }

    private fun playing() = Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl?.toString()

    /**
     * Settles up to eight times and stops early once the text appears. It does not assert anything
     * itself; the check after it does.
     */
    private fun waitFor(live: VideoLiveActivity, text: String) =
        repeat(8) { if (!Device.texts(live).contains(text)) Device.settle() }

    @Test
    fun aMemberWatchesCommentsLikesOnceAndSwitchesToAMembersOnlyRoom() {
        val live = openLiveRoom(member = true)
        assertEquals(room(1)["play_url"].asString, playing())
        assertTrue(Device.texts(live).contains(room(1)["nickname"].asString))

        // 更多直播: the room watched and every room's online count
        assertTrue(Device.tap(live, "更多直播"))
        Device.settle()
        val texts = Device.texts(live)
        assertTrue(texts.contains("正在观看：${room(1)["title"].asString}"))
        assertTrue(texts.containsAll(listOf("讲解中/${room(1)["online_num"].asInt}人在线", "讲解中/${room(2)["online_num"].asInt}人在线")))
        // The list dialog is dismissed if it is shown, so the later taps and views belong to the
        // room itself.
        VipSteps.shown(live, LiveListDialog::class.java)?.dismissAllowingStateLoss()
        Device.settle()

        // a comment is kept by the server and rolls into the chat
        live.findViewById<EditText>(R.id.et_content).setText("请问科一多少分及格")
        live.findViewById<TextView>(R.id.tv_send).performClick()
        Device.settle()
        assertEquals("请问科一多少分及格", server.calls("V1.VideoLive.SaveSpeak").last().params["speak_content"])
        assertTrue(server.liveLines.any { it.liveId == 1 && it.content == "请问科一多少分及格" })
        waitFor(live, "请问科一多少分及格")
        assertTrue(Device.texts(live).contains("请问科一多少分及格"))

        // a like raises the count once: taking it back is local, liking again is refused
        val likes = live.findViewById<TextView>(R.id.tv_like)
        val before = likes.text.toString().toInt()
        val likeCalls = server.calls("V1.VideoLive.SaveGiveLikes").size
        // it == 0 checks the rise only after the first click. After all three clicks the label is
        // back at its start value while the stub server keeps one extra like, and only two like
        // calls are recorded, returning 200 then 400.
        repeat(3) {
            likes.performClick()
            Device.settle()
            if (it == 0) assertEquals("${before + 1}", likes.text.toString())
        }
        assertEquals("$before", likes.text.toString())
        assertEquals(listOf(200, 400), server.calls("V1.VideoLive.SaveGiveLikes").drop(likeCalls).map { it.ret })
        assertEquals(before + 1, room(1)["give_likes_num"].asInt)

        // a member plays the members-only room too
        assertTrue(Device.tap(live, "更多直播"))
        Device.settle()
        assertTrue(Device.tap(live, "讲解中/${room(2)["online_num"].asInt}人在线"))
        Device.settle()
        assertEquals(room(2)["play_url"].asString, playing())
        assertNull(VipSteps.shown(live, VipOpenDialogB::class.java))
    }

    @Test
    fun aNonMemberIsOfferedTheRewardAdOnEntryAndVipForAMembersOnlyRoomWhichDoesNotPlay() {
        entrySlot.addProperty("is_show", 1)
        entrySlot.addProperty("config_value", "1")
        val live = openLiveRoom(member = false)
        // The reward dialog may take a few settles to appear, so up to three are allowed before
        // the assertion.
        repeat(3) { if (VipSteps.shown(live, RewardVideoDialog::class.java) == null) Device.settle() }
        assertNotNull(VipSteps.shown(live, RewardVideoDialog::class.java))
        assertEquals(room(1)["play_url"].asString, playing())
        assertTrue(Device.texts(live).any { it.startsWith("优惠剩余") })

        assertTrue(Device.tap(live, "更多直播"))
        Device.settle()
        assertTrue(Device.tap(live, "讲解中/${room(2)["online_num"].asInt}人在线"))
        Device.settle()
        assertNotNull(VipSteps.shown(live, VipOpenDialogB::class.java))
        assertEquals(room(1)["play_url"].asString, playing())
        // No stored order may be marked paid: the VIP dialog is only offered.
        assertTrue(server.orders.none { it.paid })
    }
}
