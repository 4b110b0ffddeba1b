/*
 * Exercises VipOpenDialogB, the purchase dialog a non-member gets from members-only content,
 * against the server Device starts. Most tests launch main, open 科二 and tap a video, then find the
 * dialog with VipSteps.shown, which searches nested fragment managers because the dialog sits
 * under a tab fragment. Taps go through VipSteps.tap, which settles after each click, so server
 * calls and toasts are ready to assert. LostRoutes records navigation between @Before and @After,
 * so a test can check that nothing was routed. Two tests enter instead through the exam room's
 * RealSimulationActivity via ExamSteps.
 */
package com.norteria.easydriving.mod_main.module.vip

import android.view.View
import com.norteria.easydriving.mod_base.event.WechatPayEvent
import com.norteria.easydriving.mod_base.widgets.dialog.common.CommonDialog
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.main.home.LostRoutes
import com.norteria.easydriving.mod_main.module.real_simulation.RealSimulationActivity
import com.norteria.easydriving.mod_main.module.simulation.ExamSteps
import com.norteria.easydriving.mod_main.module.simulation.SimulationActivity
import com.norteria.easydriving.mod_main.module.video_explain.VideoExplainActivity
import e.h0.a.d.event.EventBusUtils
import e.h0.a.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The VIP purchase dialog as a non-member meets it on the home tab: a members-only 科二 video offers
 * it with the server's prices; paying creates an order on the server, which stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class VipOpenDialogBTest {

    private val server = Device.server
    private val prices = server.data.getAsJsonObject("vip_price")
    /**
     * Records routes only between start() in recordRoutes and stop() in stopRecording, a window
     * every test runs inside.
     */
    private val navigation = LostRoutes()

    @Before
    fun recordRoutes() = navigation.start()

    @After
    fun stopRecording() = navigation.stop()

    private fun account(): Account = server.accountByToken(UserManager.user.token)!!

    private fun price(product: String, field: String) = prices.getAsJsonObject(product)[field].asString

    /** From the start to the 科二 page, then a tap on a members-only video (no trial). */
    private fun tapMembersOnlyVideo(): MainActivity {
        val main = VipSteps.launchMain()
        VipSteps.openSubjectTwo(main)
        // The video's title is tapped on the main screen; for a non-member this shows the dialog
        // instead of starting a video.
        assertTrue(Device.tap(main, "坡道定点停车和起步"))
        Device.settle()
        return main
    }

    /**
     * The !! fails the test when no showing VipOpenDialogB exists anywhere under main.
     */
    private fun vipDialog(main: MainActivity): VipOpenDialogB = VipSteps.shown(main, VipOpenDialogB::class.java)!!

    @Test
    fun aNonMemberTappingAMembersOnlyVideoGetsTheVipDialogWithTheServersPrices() {
        val dialog = vipDialog(tapMembersOnlyVideo())

        val texts = VipSteps.texts(dialog)
        // Unlike the centre, the permanent cost is matched bare, without a ￥ prefix, and the plans
        // offered are the 科二 plan and the permanent plan.
        assertTrue(texts.containsAll(listOf("立即开通，解锁所有视频",
            price("kemu2_vip", "money"), price("kemu2_vip", "title"),
            price("permanent_vip", "money"), price("permanent_vip", "cost"),
            price("permanent_vip", "title") + " " + price("permanent_vip", "content"),
            "微信支付", "支付宝支付", "立即开通")))
        // Empty routes show the tap opened only the dialog and navigated nowhere.
        assertTrue(navigation.routes.isEmpty())
        // the dialog's opening is counted
        assertEquals("25", server.calls("V1.Statistics.Homeclick").last().params["type"])
    }

    @Test
    fun payingCreatesAnOrderOnTheServerWhoseStatusStaysUnpaid() {
        val main = tapMembersOnlyVideo()
        val dialog = vipDialog(main)
        val orders = server.orders.size

        // the agreement (shown unticked by the server's switch) must be ticked first
        VipSteps.tap(dialog, "立即开通")
        // The agreement has not been clicked yet, so the tap only toasts and the order count stays
        // the same.
        assertEquals("请先勾选同意会员服务协议", ShadowToast.getTextOfLatestToast())
        assertEquals(orders, server.orders.size)

        // dialog.dialog is the platform Dialog the fragment shows; its views are looked up there,
        // not in the activity.
        dialog.dialog!!.findViewById<View>(R.id.iv_agreement_b).performClick()
        Device.settle()
        VipSteps.tap(dialog, "立即开通")
        // WeChat is the preselected channel; the permanent plan is preselected, for 科二 (vip_source 8)
        val order = server.orders.drop(orders).single()
        assertEquals(account().userId, order.userId)
        assertEquals(price("permanent_vip", "paytype").toInt(), order.paytype)
        assertEquals("8", order.vipSource)
        assertEquals("wechat", order.channel)
        // The order exists before the app finds WeChat missing, as in the centre.
        assertEquals("您没有安装微信，请先安装！", ShadowToast.getTextOfLatestToast())

        // the WeChat SDK's return reports success: the dialog asks the server, which answers unpaid,
        // so it asks whether the user paid; "我已付款" asks the server again
        EventBusUtils.postEvent(WechatPayEvent())
        Device.settle()
        assertEquals(order.goodsId, server.calls("V1.Payway.Orderstatus").last().params["goods_id"])
        // The question is a separate CommonDialog, found the same nested way as the purchase
        // dialog.
        val check = VipSteps.shown(main, CommonDialog::class.java)!!
        assertTrue(VipSteps.texts(check).contains("是否支付完成？"))
        VipSteps.tap(check, "我已付款")
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertFalse(order.paid)
        assertEquals(0, account().userType)
        assertFalse(UserManager.isKe2Vip())
        assertFalse(UserManager.isVipActive())
        // The purchase dialog stays open after the unpaid answer, so the user can try again.
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun theChosenPlanIsOrderedThroughTheChosenChannel() {
        val main = tapMembersOnlyVideo()
        val dialog = vipDialog(main)
        val orders = server.orders.size

        // the 科二 plan through Alipay
        dialog.dialog!!.findViewById<View>(R.id.cl_vip_normal_b).performClick()
        VipSteps.tap(dialog, "支付宝支付")
        // The agreement is ticked once here and, judging by the second order below, stays ticked.
        dialog.dialog!!.findViewById<View>(R.id.iv_agreement_b).performClick()
        VipSteps.tap(dialog, "立即开通")
        // Exactly one new order, for the 科二 plan selected above through Alipay.
        val order = server.orders.drop(orders).single()
        assertEquals("alipay", order.channel)
        assertEquals(price("kemu2_vip", "paytype").toInt(), order.paytype)
        assertFalse(order.paid)
        assertEquals(0, account().userType)

        // back to the permanent plan through WeChat
        dialog.dialog!!.findViewById<View>(R.id.cl_vip_forever_b).performClick()
        // These selections replace the earlier ones; the second order must use both new choices.
        VipSteps.tap(dialog, "微信支付")
        VipSteps.tap(dialog, "立即开通")
        // last() rather than drop().single(), since the Alipay order is also new.
        val wechat = server.orders.last()
        assertEquals("wechat", wechat.channel)
        assertEquals(price("permanent_vip", "paytype").toInt(), wechat.paytype)
        assertFalse(wechat.paid)
    }

    @Test
    fun closingOffersTheDiscountAndLeavingClosesBoth() {
        val main = tapMembersOnlyVideo()
        val dialog = vipDialog(main)

        // Closing does not simply dismiss: a YouHuiDialogB offer follows, showing the permanent
        // plan's money.
        dialog.dialog!!.findViewById<View>(R.id.iv_close).performClick()
        Device.settle()
        val offer = VipSteps.shown(main, com.norteria.easydriving.mod_main.module.dialog.YouHuiDialogB::class.java)!!
        assertTrue(VipSteps.texts(offer).containsAll(listOf(price("permanent_vip", "money"), "立即开通")))

        // 残忍离开 dismisses the offer and takes the purchase dialog with it.
        VipSteps.tap(offer, "残忍离开")
        assertNull(VipSteps.shown(main, VipOpenDialogB::class.java))
    }

    @Test
    fun aSubjectTwoMemberIsNotOfferedTheDialogAndWatchesTheVideo() {
        // The first launch only makes sure UserManager holds a token for account() to look up.
        VipSteps.launchMain()
        account().ke2Vip = 1
        // Expiry is in seconds, one day ahead; tapMembersOnlyVideo launches again, so the app
        // reads this new state.
        account().ke2ExpiresTime = System.currentTimeMillis() / 1000 + 86400
        val main = tapMembersOnlyVideo()

        assertNull(VipSteps.shown(main, VipOpenDialogB::class.java))
        // A 科二 member goes straight to the video page, captured here as a started activity.
        assertEquals(VideoExplainActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun aNonMemberWhoBecameAnExperienceMemberIsSentToTheRenewalPageInsteadOfPaying() {
        // This path reaches the dialog from the exam room's entry instead of the home tab.
        ExamSteps.tap(ExamSteps.launchMain(), "模拟考试")
        ExamSteps.tap(ExamSteps.follow(SimulationActivity::class.java), "真实考场模拟")
        val entry = ExamSteps.follow(RealSimulationActivity::class.java)
        ExamSteps.tap(entry, "确认")
        val dialog = VipSteps.shown(entry, VipOpenDialogB::class.java)!!
        dialog.dialog!!.findViewById<View>(R.id.iv_agreement_b).performClick()
        // meanwhile the user became an experience member; the exam room is a senior product (6)
        account().userType = 1
        // Expiry in seconds, one day ahead, as with the 科二 expiry above, so the membership is
        // active.
        account().vipExpiresTime = System.currentTimeMillis() / 1000 + 86400
        val orders = server.orders.size

        // the offer shown on closing checks the membership before it pays
        dialog.dialog!!.findViewById<View>(R.id.iv_close).performClick()
        Device.settle()
        // Paying from the offer checks the server first and sends the now-active member to
        // renewal.
        VipSteps.tap(VipSteps.shown(entry, com.norteria.easydriving.mod_main.module.dialog.YouHuiDialogB::class.java)!!, "立即开通")
        assertEquals(VipRenewalActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        // No order is created on the way to renewal.
        assertEquals(orders, server.orders.size)
        // The purchase dialog is gone once renewal starts.
        assertNull(VipSteps.shown(entry, VipOpenDialogB::class.java))
    }

    @Test
    fun theDialogStopsListeningForPaymentsWhenItsScreenIsClosed() {
        ExamSteps.tap(ExamSteps.launchMain(), "模拟考试")
        ExamSteps.tap(ExamSteps.follow(SimulationActivity::class.java), "真实考场模拟")
        // the exam room's entry, opened here so that the test can close it as the phone would
        val entry = Robolectric.buildActivity(RealSimulationActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        Device.settle()
        ExamSteps.tap(entry.get(), "确认")
        val dialog = VipSteps.shown(entry.get(), VipOpenDialogB::class.java)!!
        // EventBusUtils.isPosted holds true for the dialog while its entry activity is alive,
        // which is how WechatPayEvent reaches it.
        assertTrue(EventBusUtils.isPosted(dialog))

        // The controller from buildActivity is kept so the activity can be taken through its
        // teardown here.
        entry.pause().stop().destroy()
        Device.settle()
        // After the destroy the dialog no longer reports as posted, so later payment events cannot
        // reach it.
        assertFalse(EventBusUtils.isPosted(dialog))
    }
}

