/*
 * Drives the 不过包退 flow from the mine tab against the stub server. openRefund sets the account's
 * userType, settles earlier pending requests and follows the refund row into RefundActivity.
 * Screenshots go through the system picker: its ACTION_GET_CONTENT request is answered with a file
 * written to the page's cache, so each upload carries known bytes. The tests compare the sizes of
 * the server's refunds and orders lists before and after each action, so only records made by that
 * action are examined.
 */
package com.norteria.easydriving.mod_main.module.refund

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.mine.MineFragment
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import e.h0.a.user.UserManager
import java.io.File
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
 * 不过包退 from the mine tab: a permanent member fills in the refund request with three screenshots,
 * which the server keeps, and finds it in the refund records; others are offered the permanent
 * membership first.
 */
@RunWith(RobolectricTestRunner::class)
class RefundActivityTest {

    private val server = Device.server

    /**
     * The !! fails the test when the current token has no server account. The account is looked up
     * on each call, so a token that changes between launches is followed.
     */
    private fun account(): Account = server.accountByToken(UserManager.user.token)!!

    /**
     * The return type is non-null, so a call when nothing was started fails at that point.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The app starts for a user of [userType]; the mine tab's refund row opens the refund page. */
    private fun openRefund(userType: Int): RefundActivity {
        // The first launch reaches the account, so userType can be set before the second launch,
        // which then loads the page for that type.
        VipSteps.launchMain()
        account().userType = userType
        // requests of earlier tests (same device, same account) are settled: the page starts with none pending
        server.refunds.filter { it.userId == account().userId && it.status == 0 }.forEach { it.status = 2 }
        val main = VipSteps.launchMain()
        assertTrue(Device.tap(main, "我的"))
        Device.settle()
        // The row is found through the fragment's own view, as in MineFragmentTest, because
        // another tab may hold views with the same ids.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
            .findViewById<View>(R.id.ll_refund).performClick()
        Device.settle()
        val intent = nextStarted()
        assertEquals(RefundActivity::class.java.name, intent.component?.className)
        val refund = Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get()
        Device.settle()
        // a member's page shows once the server's answer is applied; a loaded machine may need a settle more
        val sections = listOf(R.id.sv_vip_open, R.id.sv_refund_edit, R.id.sv_refund_info)
        // At most three more settles. Each round settles only while none of the three sections
        // shows, and rounds after one appears do nothing. If none shows after three rounds, the
        // callers' text checks fail.
        repeat(3) { if (sections.none { refund.findViewById<View>(it).isShown }) Device.settle() }
        return refund
    }

    /** Taps [add] and picks a picture file named [name] in the system picker. */
    private fun pickScreenshot(refund: RefundActivity, add: Int, name: String) {
        refund.findViewById<View>(add).performClick()
        Device.settle()
        // The picker request the click made is taken here, and its intent is the one receiveResult
        // answers.
        val picker = shadowOf(refund).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Four bytes: 1, 2, 3 and the name's length, for example 8 for exam.jpg and 9 for
        // order.jpg.
        val file = File(refund.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, name.length.toByte())) }
        shadowOf(refund).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Device.settle()
    }

    private fun fillIn(refund: RefundActivity, name: String, idCard: String, mobile: String) {
        refund.findViewById<EditText>(R.id.et_real_name).setText(name)
        refund.findViewById<EditText>(R.id.et_id_card).setText(idCard)
        refund.findViewById<EditText>(R.id.et_mobile_phone).setText(mobile)
    }

    private fun submitRequest(refund: RefundActivity) {
        fillIn(refund, "张三", "110101199001011234", "13800001234")
        // The three add buttons, in this order, fill the fail_img, person_img and order_img fields
        // that the first test checks.
        pickScreenshot(refund, R.id.iv_exam_add, "exam.jpg")
        pickScreenshot(refund, R.id.iv_info_add, "info.jpg")
        pickScreenshot(refund, R.id.iv_order_add, "order.jpg")
        assertTrue(Device.tap(refund, "提交申请"))
        Device.settle()
    }

    @Test
    fun aPermanentMemberSubmitsARefundRequestAndFindsItInTheRefundRecords() {
        val refund = openRefund(2)
        val requests = server.refunds.size
        assertTrue(Device.texts(refund).containsAll(listOf("我要退款", "退款记录", "真实姓名", "提交申请", "不过包退怎么申请？")))

        submitRequest(refund)
        // single fails unless the submit added exactly one request.
        val request = server.refunds.drop(requests).single()
        assertEquals(account().userId, request.userId)
        assertEquals(listOf("张三", "110101199001011234", "13800001234"), listOf(request.realname, request.idcard, request.mobile))
        assertEquals(listOf("fail_img" to "exam.jpg", "person_img" to "info.jpg", "order_img" to "order.jpg"),
            request.files.map { it.field to it.fileName })
        // 4 matches the bytes that pickScreenshot wrote for exam.jpg.
        assertEquals(4, request.files.first().bytes.size)
        // the page now shows the pending request
        assertTrue(Device.texts(refund).containsAll(listOf("您的退款申请已提交，正在审核中", "张三", "110101199001011234")))

        assertTrue(Device.tap(refund, "退款记录"))
        Device.settle()
        val listIntent = nextStarted()
        assertEquals(RefundListActivity::class.java.name, listIntent.component?.className)
        val list = Robolectric.buildActivity(RefundListActivity::class.java, listIntent).setup().get()
        Device.settle()
        // 待处理 is shown for the request just sent, which is still at status 0, the value openRefund
        // treats as pending.
        assertTrue(Device.texts(list).containsAll(listOf("退款记录", "待处理")))
    }

    @Test
    fun aPendingRequestCanBeWithdrawn() {
        val refund = openRefund(2)
        submitRequest(refund)
        // last is the request just sent, because submitRequest adds exactly one.
        val request = server.refunds.last()

        assertTrue(Device.tap(refund, "撤回申请"))
        Device.settle()
        // Withdrawing sets status 1, which differs from the 2 that openRefund uses to settle older
        // requests.
        assertEquals(1, request.status)
        assertTrue(Device.texts(refund).contains("提交申请"))
        assertFalse(Device.texts(refund).contains("您的退款申请已提交，正在审核中"))
    }

    @Test
    fun aRequestWithAFieldOrScreenshotMissingIsNotSent() {
        val refund = openRefund(2)
        val requests = server.refunds.size

        // The empty id card makes the form incomplete while all three screenshots are picked, so
        // only the field check can reject it.
        fillIn(refund, "张三", "", "13800001234")
        pickScreenshot(refund, R.id.iv_exam_add, "exam.jpg")
        pickScreenshot(refund, R.id.iv_info_add, "info.jpg")
        pickScreenshot(refund, R.id.iv_order_add, "order.jpg")
        assertTrue(Device.tap(refund, "提交申请"))
        Device.settle()
        assertEquals("请完善资料!", ShadowToast.getTextOfLatestToast())

        // all fields, but one screenshot only
        val again = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        Device.settle()
        // This second page is built without the mine-tab intent and starts with no screenshots, so
        // only one is picked.
        fillIn(again, "张三", "110101199001011234", "13800001234")
        pickScreenshot(again, R.id.iv_exam_add, "exam.jpg")
        assertTrue(Device.tap(again, "提交申请"))
        Device.settle()
        assertEquals("请完善资料!", ShadowToast.getTextOfLatestToast())
        // Neither attempt added a request to the server.
        assertEquals(requests, server.refunds.size)
    }

    @Test
    fun aUserWhoIsNotAPermanentMemberIsOfferedThePermanentMembershipFirst() {
        val refund = openRefund(1)
        // Orders are counted before the tap so the one it makes can be picked out below.
        val orders = server.orders.size
        val permanent = server.data.getAsJsonObject("vip_price").getAsJsonObject("permanent_vip")

        val texts = Device.texts(refund)
        assertTrue(texts.containsAll(listOf("您还不是永久会员，暂不能申请不过包退", permanent["money"].asString, "立即开通永久会员")))
        assertFalse(texts.contains("提交申请"))

        refund.findViewById<View>(R.id.iv_agreement).performClick()
        Device.settle()
        assertTrue(Device.tap(refund, "立即开通永久会员"))
        Device.settle()
        // single: the tap creates exactly one order.
        val order = server.orders.drop(orders).single()
        assertEquals(permanent["paytype"].asInt, order.paytype)
        // The order is left unpaid and userType stays 1, so creating an order alone does not raise
        // the membership.
        assertFalse(order.paid)
        assertEquals(1, account().userType)
    }
}
