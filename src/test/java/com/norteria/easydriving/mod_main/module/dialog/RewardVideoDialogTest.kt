/*
 * A Robolectric test of the watch-an-ad dialog offered before a members-only 科二 video, run with
 * the server's ad slot 18 switched on. The fields find slot 18 among the stub server's ad items
 * and keep a deep copy of it. @Before switches the slot on and starts LostRoutes. @After stops
 * LostRoutes and writes the saved properties back onto the live slot.
 */
package com.norteria.easydriving.mod_main.module.dialog

import com.norteria.easydriving.mod_main.module.main.home.LostRoutes
import com.norteria.easydriving.mod_main.module.vip.VipCenterActivity
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

/**
 * With the 科二/科三 reward ad (slot 18) switched on by the server, a members-only 科二 video offers
 * the watch-an-ad dialog first; no ad network fills the ad, so nothing is unlocked.
 */
@RunWith(RobolectricTestRunner::class)
class RewardVideoDialogTest {

    private val server = Device.server
    /**
     * single fails while the test class is being constructed if slot 18 is missing or listed more
     * than once.
     */
    private val slot = server.data.getAsJsonObject("ad").getAsJsonArray("items").map { it.asJsonObject }.single { it["id"].asInt == 18 }
    private val savedSlot = slot.deepCopy()
    private val navigation = LostRoutes()

    @Before
    fun switchTheRewardAdOn() {
        slot.addProperty("is_show", 1)
        // Gives each of the four network code fields a non-empty value built from its own name.
        listOf("gromore_code", "csj_code", "ks_code", "ylh_code").forEach { slot.addProperty(it, "18-$it") }
        navigation.start()
    }

    @After
    fun restore() {
        navigation.stop()
        // Puts each saved property back onto the live slot object.
        savedSlot.entrySet().forEach { (key, value) -> slot.add(key, value) }
    }

    @Test
    fun aMembersOnlyVideoOffersTheRewardAdWhichUnlocksNothingWhenNoAdIsFilled() {
        val main = VipSteps.launchMain()
        VipSteps.openSubjectTwo(main)
        assertTrue(Device.tap(main, "坡道定点停车和起步"))
        Device.settle()

        val dialog = VipSteps.shown(main, RewardVideoDialog::class.java)!!
        assertNull(VipSteps.shown(main, VipOpenDialogB::class.java))
        assertTrue(VipSteps.texts(dialog).containsAll(listOf("看广告免费使用", "开通会员")))

        VipSteps.tap(dialog, "看广告免费使用")
        val toast = ShadowToast.getTextOfLatestToast()
        // The middle of the toast varies, so only its fixed start and end are checked. The toast
        // is passed as the assertion message so a failure shows it.
        assertTrue(toast, toast.startsWith("请求失败，") && toast.endsWith(",请重新点击或者开通会员"))
        assertTrue(dialog.dialog!!.isShowing)
        // An empty routes list shows that the failed ad led to no navigation.
        assertTrue(navigation.routes.isEmpty())

        VipSteps.tap(dialog, "开通会员")
        assertEquals(VipCenterActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
