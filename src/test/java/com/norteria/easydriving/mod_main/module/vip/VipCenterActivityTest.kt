/*
 * Drives the VIP centre screen under Robolectric against the server Device starts, checking what a
 * non-member sees and what paying does on that server. Each test launches the main screen through
 * VipSteps and opens the centre from the home tab with openFromHome. It then taps views and
 * settles, so the app's requests and looper tasks finish before the test reads texts, toasts,
 * recorded server calls and orders. Prices come from the server's vip_price data, so the
 * assertions follow whatever that data holds. Order counts are taken before acting, so only the
 * orders a test makes are examined.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.content.Intent
import android.view.View
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.main.home.HomeFragment
import com.norteria.easydriving.mod_main.module.main.mine.MineFragment
import e.h0.a.d.event.EventBusUtils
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
import org.robolectric.shadows.ShadowToast
import stubs.device.Device
import stubs.server.Account

/**
 * The VIP centre (会员中心) as a non-member reaches it from the home and mine tabs: the server's
 * three plans with their prices; paying creates an order on the server, which stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class VipCenterActivityTest {

    /**
     * Device starts this server once per JVM, so tests compare server.orders against a size taken
     * first rather than assuming it is empty.
     */
    private val server = Device.server
    /**
     * The plan prices the server serves; price() reads one string field of one plan from it, e.g.
     * price("senior_vip", "money").
     */
    private val prices = server.data.getAsJsonObject("vip_price")

    /**
     * The server's record of the logged-in user, matched by the app's current token; the !! fails
     * the test when the server has no such account.
     */
    private fun account(): Account = server.accountByToken(UserManager.user.token)!!

    private fun price(product: String, field: String) = prices.getAsJsonObject(product)[field].asString

    /**
     * Robolectric's getNextStartedActivity returns and removes the oldest recorded start without
     * launching it, so the tests build the activity themselves.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The home tab's VIP entry, as a non-member taps it. */
    private fun openFromHome(main: MainActivity): VipCenterActivity {
        // Clicks the home fragment's VIP view directly; single() fails if the main screen holds no
        // HomeFragment or several.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
            .findViewById<View>(R.id.iv_vip_state).performClick()
        Device.settle()
        val intent = nextStarted()
        // A non-member must be routed to the centre, not to VipRenewalActivity as members are.
        assertEquals(VipCenterActivity::class.java.name, intent.component?.className)
        // The centre is built from the captured intent so its extras reach it, then settled so
        // whatever it loads on start has finished before anything is read.
        val centre = Robolectric.buildActivity(VipCenterActivity::class.java, intent).setup().get()
        Device.settle()
        return centre
    }

    private fun tickAgreement(centre: VipCenterActivity) {
        // Needed before 立即开通, which otherwise only toasts and creates no order (see
        // withoutTheAgreementTickedNoOrderIsCreated).
        centre.findViewById<View>(R.id.iv_agreement).performClick()
        Device.settle()
    }

    @Test
    fun aNonMemberOpensTheCentreFromTheHomeAndMineTabsAndSeesThePlansAndPrices() {
        val main = VipSteps.launchMain()
        val centre = openFromHome(main)

        val texts = Device.texts(centre)
        // Each plan's money and title must appear; the permanent plan's cost carries a ￥ prefix,
        // its title and content sit in one text joined by one space, and the discount line embeds
        // discount_price.
        assertTrue(texts.containsAll(listOf("我的会员",
            price("experience_vip", "money"), price("experience_vip", "title"),
            price("senior_vip", "money"), price("senior_vip", "title"),
            price("permanent_vip", "money"), "￥" + price("permanent_vip", "cost"),
            price("permanent_vip", "title") + " " + price("permanent_vip", "content"),
            "永久会员限时特惠，立减" + prices["discount_price"].asString + "元",
            "微信支付", "支付宝支付", "《会员服务协议》", "立即开通", "不过包退是什么意思？")))
        // the centre's opening is counted
        assertEquals("24", server.calls("V1.Statistics.Homeclick").last().params["type"])

        // the mine tab's VIP row opens it as well, for the mine tab
        assertTrue(Device.tap(main, "我的"))
        Device.settle()
        // The mine tab is tapped by its label first, so its fragment exists before it is looked
        // up.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
            .findViewById<View>(R.id.fl_vip).performClick()
        Device.settle()
        val intent = nextStarted()
        assertEquals(VipCenterActivity::class.java.name, intent.component?.className)
        // The default of 0 makes a missing VipResource extra fail the check rather than pass by
        // accident.
        assertEquals(13, intent.getIntExtra("VipResource", 0))
    }

    @Test
    fun choosingAPlanAndPayingCreatesAnUnpaidOrderAndGrantsNothing() {
        val centre = openFromHome(VipSteps.launchMain())
        // Orders created from here on are the test's own; drop(orders).single() below demands
        // exactly one.
        val orders = server.orders.size

        // Selects the senior plan, whose paytype the order must carry.
        centre.findViewById<View>(R.id.cl_vip_high).performClick()
        tickAgreement(centre)
        assertTrue(Device.tap(centre, "立即开通"))
        Device.settle()
        // WeChat is preselected; the order is for the chosen plan, from the home tab (vip_source 1)
        val order = server.orders.drop(orders).single()
        assertEquals(account().userId, order.userId)
        assertEquals(price("senior_vip", "paytype").toInt(), order.paytype)
        assertEquals("1", order.vipSource)
        assertEquals("wechat", order.channel)
        // Under Robolectric the app finds no WeChat and toasts instead of paying, yet the order
        // already exists on the server.
        assertEquals("您没有安装微信，请先安装！", ShadowToast.getTextOfLatestToast())

        // the WeChat SDK's return: the server answers unpaid, so the centre asks whether the user paid
        EventBusUtils.postEvent(WechatPayEvent())
        Device.settle()
        // The status check names the same goods_id the order was created with.
        assertEquals(order.goodsId, server.calls("V1.Payway.Orderstatus").last().params["goods_id"])
        assertTrue(Device.texts(centre).contains("是否支付完成？"))
        // a second return while the question is open keeps the one question
        EventBusUtils.postEvent(WechatPayEvent())
        Device.settle()
        // Exactly one CommonDialog in the centre's fragment manager shows the second event did not
        // stack a second question.
        assertEquals(1, centre.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().size)
        assertTrue(Device.texts(centre).contains("是否支付完成？"))
        assertTrue(Device.tap(centre, "我已付款"))
        Device.settle()
        // 我已付款 checks with the server again, which still answers unpaid, so nothing is granted on
        // either side and the centre stays open.
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertFalse(order.paid)
        assertEquals(0, account().userType)
        assertFalse(UserManager.isVipActive())
        assertFalse(centre.isFinishing)

        // Alipay, once chosen, orders the permanent plan through Alipay
        assertTrue(Device.tap(centre, "支付宝支付"))
        // The channel is chosen before the plan; the order still carries both choices.
        centre.findViewById<View>(R.id.cl_vip_forever).performClick()
        assertTrue(Device.tap(centre, "立即开通"))
        Device.settle()
        // last() rather than drop().single(), since the first, unpaid order is also among the new
        // ones.
        val alipay = server.orders.last()
        assertEquals("alipay", alipay.channel)
        assertEquals(price("permanent_vip", "paytype").toInt(), alipay.paytype)
        assertFalse(alipay.paid)
        assertEquals(0, account().userType)
    }

    @Test
    fun withoutTheAgreementTickedNoOrderIsCreated() {
        val centre = openFromHome(VipSteps.launchMain())
        val orders = server.orders.size

        assertTrue(Device.tap(centre, "立即开通"))
        Device.settle()
        // The toast comes from the app alone; no request creates an order.
        assertEquals("请先勾选同意会员服务协议", ShadowToast.getTextOfLatestToast())
        assertEquals(orders, server.orders.size)
    }

    @Test
    fun aUserWhoIsAlreadyAPermanentMemberIsSentToRenewalInsteadOfPaying() {
        val centre = openFromHome(VipSteps.launchMain())
        val orders = server.orders.size
        // the server knows more than the app: the user became a permanent member meanwhile
        account().userType = 2

        // The app's cached user still says non-member, so only the server's answer at 立即开通 can
        // reveal the change.
        tickAgreement(centre)
        assertTrue(Device.tap(centre, "立即开通"))
        Device.settle()
        assertEquals(orders, server.orders.size)
        assertEquals("您已开通永久会员，页面已刷新", ShadowToast.getTextOfLatestToast())
        // The app's own user is refreshed from the server, so isPremium turns true without a
        // restart.
        assertTrue(UserManager.isPremium())
        assertEquals(VipRenewalActivity::class.java.name, nextStarted().component?.className)
        // The centre closes itself once it has sent the user to renewal.
        assertTrue(centre.isFinishing)
    }
}
