/*
 * Changes the stub server's shared data before the first launch and puts it back after each test.
 * The test then opens SubjectOneFragment's first function entry and follows the started
 * NantiVipOpenActivity to its confirm button. It expects exactly one RewardVideoDialog and the
 * text 看广告免费使用. The @After step writes the changed entries back so later tests see the data as it
 * was.
 */
package com.norteria.easydriving.mod_main.module.nanti

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.dialog.RewardVideoDialog
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/**
 * 难题攻克 from the 科一 page (layout B) for a non-member while the server switches its reward ad
 * (slot 17) on: the promotion page offers the ad.
 */
@RunWith(RobolectricTestRunner::class)
class NantiVipOpenActivityTest {

    private val server = Device.server

    /**
     * first picks the first ab_config entry of type 1 and throws if there is none.
     */
    private val homeSwitch: JsonObject = server.data.getAsJsonArray("ab_config")
        .map { it.asJsonObject }.first { it["type"].asInt == 1 }
    /**
     * single throws unless exactly one ad item has id 17.
     */
    private val slot = server.data.getAsJsonObject("ad").getAsJsonArray("items").map { it.asJsonObject }.single { it["id"].asInt == 17 }
    private val savedSlot = slot.deepCopy()

    @Before
    fun firstLaunchWithLayoutBAndTheAdOn() {
        homeSwitch.addProperty("kind", 1)
        slot.addProperty("is_show", 1)
        // Each of the four codes gets a value made from its own name, for example 17-csj_code.
        listOf("gromore_code", "csj_code", "ks_code", "ylh_code").forEach { slot.addProperty(it, "17-$it") }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    @After
    fun restore() {
        // kind is set back to 0, not to a saved value, so the shared data is taken to start at 0.
        homeSwitch.addProperty("kind", 0)
        // Each key of the saved copy is written back over the edited slot.
        savedSlot.entrySet().forEach { (key, value) -> slot.add(key, value) }
    }

    @Test
    fun aNonMemberIsOfferedTheRewardAd() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SubjectOneFragment.newInstance(1)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        Device.settle()
        page.requireView().findViewById<View>(R.id.iv_fun_1).performClick()
        Device.settle()

        // Declared as a non-null Intent, so a click that starts nothing fails here at once.
        val intent: Intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(NantiVipOpenActivity::class.java.name, intent.component?.className)
        val promo = Robolectric.buildActivity(NantiVipOpenActivity::class.java, intent).setup().get()
        Device.settle()
        promo.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
        // Exactly one: a second dialog from a repeated handling of the click would fail as well.
        assertEquals(1, promo.supportFragmentManager.fragments.filterIsInstance<RewardVideoDialog>().size)
        assertTrue(Device.texts(promo).toString(), Device.texts(promo).contains("看广告免费使用"))
    }
}
