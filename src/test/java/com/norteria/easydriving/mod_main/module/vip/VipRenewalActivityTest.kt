/*
 * Checks VipRenewalActivity for users the server already lists as members. openAsMember launches
 * once so a logged-in account exists, then lets the test change that account on the server. It
 * launches again so the app picks the change up, follows the home tab's VIP entry, and builds the
 * renewal page from the started intent. Assertions compare screen texts with the server's
 * upgrade_vip prices and count orders before and after.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.HomeFragment
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device
import stubs.server.Account

/**
 * The renewal page (会员续费/升级) a member reaches from the home tab's VIP entry: an experience
 * member is offered the upgrade to a permanent membership, which is ordered but never paid.
 */
@RunWith(RobolectricTestRunner::class)
class VipRenewalActivityTest {

    private val server = Device.server
    private val prices = server.data.getAsJsonObject("vip_price")

    private fun price(product: String, field: String) = prices.getAsJsonObject(product)[field].asString

    /** The app starts as the member [becomeMember] makes of its account, then the home tab's VIP entry is tapped. */
    private fun openAsMember(becomeMember: (Account) -> Unit): VipRenewalActivity {
        // This first launch only makes sure UserManager holds a token to find the account by.
        VipSteps.launchMain()
        becomeMember(server.accountByToken(UserManager.user.token)!!)
        // The second launch reads the changed account, so the home tab treats the user as a
        // member.
        val main = VipSteps.launchMain()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
            .findViewById<View>(R.id.iv_vip_state).performClick()
        Device.settle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // A member reaches renewal rather than the VIP centre.
        assertEquals(VipRenewalActivity::class.java.name, intent.component?.className)
        val renewal = Robolectric.buildActivity(VipRenewalActivity::class.java, intent).setup().get()
        Device.settle()
        return renewal
    }

    @Test
    fun anExperienceMemberIsSentToRenewalAndSeesTheUpgradePrice() {
        val renewal = openAsMember {
            it.userType = 1
            // vipExpiresTime is in seconds: now plus 3 × 86400, three days.
            it.vipExpiresTime = System.currentTimeMillis() / 1000 + 3 * 86400
        }
        val account = server.accountByToken(UserManager.user.token)!!
        val orders = server.orders.size

        val texts = Device.texts(renewal)
        // The nickname shown must be the server account's.
        assertTrue(texts.containsAll(listOf("会员续费", account.nickname, "未绑定手机号",
            price("upgrade_vip", "money"), "￥" + price("upgrade_vip", "cost"), "立即升级永久会员")))
        // Only the expiry label is pinned, not the date's format.
        assertTrue(texts.any { it.startsWith("会员到期时间：") })

        renewal.findViewById<View>(R.id.iv_agreement).performClick()
        Device.settle()
        assertTrue(Device.tap(renewal, "立即升级永久会员"))
        Device.settle()
        val order = server.orders.drop(orders).single()
        assertEquals(price("upgrade_vip", "paytype").toInt(), order.paytype)
        // The upgrade order carries the same vip_source as an order placed from the centre opened
        // on the home tab.
        assertEquals("1", order.vipSource)
        assertEquals("wechat", order.channel)
        assertFalse(order.paid)
        // The server account stays an experience member, since the order is never paid.
        assertEquals(1, account.userType)
        assertFalse(UserManager.isPremium())
    }

    @Test
    fun aPermanentMemberHasNothingToUpgradeAndLeaves() {
        val renewal = openAsMember { it.userType = 2 }
        val orders = server.orders.size

        assertTrue(Device.texts(renewal).containsAll(listOf("永久会员", "您已是永久会员")))
        // The label is also the button; tapping it closes the page without ordering.
        assertTrue(Device.tap(renewal, "您已是永久会员"))
        Device.settle()
        assertTrue(renewal.isFinishing)
        assertEquals(orders, server.orders.size)
    }
}
