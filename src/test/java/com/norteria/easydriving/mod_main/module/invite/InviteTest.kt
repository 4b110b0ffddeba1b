/*
 * Robolectric tests of the invitation reward pages: withdrawing to WeChat, paying out an approved
 * withdrawal, reloading a list with an unknown transfer state, sharing the invite link, the
 * cooperation rules and the login prompt for a guest. openInvite logs a user in and seeds the stub
 * server's Account with a balance, an openid and one student, then opens 邀请有礼. openWithdraw
 * continues through 我要邀请, checking the seeded values, to the withdraw page. The tests move reviews
 * and transfers forward by editing the Account's withdrawals directly, then check both the screens
 * and the account.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.login.LoginPhoneDialog
import com.norteria.easydriving.mod_main.module.login.LoginSteps
import com.norteria.easydriving.mod_main.module.main.mine.MineSteps
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import e.h0.a.user.UserManager
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.device.Device
import stubs.server.Account

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    private val server = Device.server

    /**
     * Reads a TextView's text as a String for use in assertions.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** 我的 → 邀请有礼 as a user logged in with [phone] whose invitations earned [reward] yuan, none withdrawn yet. */
    private fun openInvite(phone: String, reward: String): Pair<InviteMainActivity, Account> {
        val main = MineSteps.openMine()
        LoginSteps.logInByCode(phone)
        val account = server.accountByToken(UserManager.user.token)!!
        // The earned and withdrawable amounts start equal, so nothing counts as withdrawn yet.
        account.rewardAmount = BigDecimal(reward)
        account.extractableAmount = BigDecimal(reward)
        account.wxOpenid = "wx-$phone"
        // The single seeded student is what makes openWithdraw expect an invite count of 1 and the
        // name 学员小王.
        account.students.add(mapOf("bind_time" to 1700000000, "user_type" to 2, "vip_open_time" to 1700000000, "nickname" to "学员小王", "avatar" to "", "kemu" to 1))
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
        return MineSteps.tapTo(main, "邀请有礼", InviteMainActivity::class.java) to account
    }

    /** 邀请有礼 → 我要邀请 */
    private fun openMyInvite(invite: InviteMainActivity): MyInviteActivity {
        invite.findViewById<View>(R.id.iv_invite).performClick()
        Device.settle()
        return MineSteps.started(MyInviteActivity::class.java)
    }

    /**
     * The fixed expectations here hold only when openInvite was given a reward of 50: the count of
     * 1 comes from the seeded student and 50.00 from the balance.
     */
    private fun openWithdraw(invite: InviteMainActivity): WithdrawActivity {
        val myInvite = openMyInvite(invite)
        assertEquals("1", text(myInvite, R.id.tv_invite_num))
        assertEquals("50.00", text(myInvite, R.id.tv_can_withdraw_money))
        assertTrue(Device.texts(myInvite).contains("学员小王"))
        myInvite.findViewById<View>(R.id.tv_withdraw).performClick()
        Device.settle()
        return MineSteps.started(WithdrawActivity::class.java)
    }

    /**
     * Returns the item view at an adapter position. The !! fails if that row is not laid out,
     * since findViewHolderForAdapterPosition then returns null.
     */
    private fun row(withdraw: WithdrawActivity, position: Int = 0): View =
        withdraw.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun anInviterWithdrawsPartOfTheRewardToWechatForReview() {
        val (invite, account) = openInvite("13800000381", "50")
        assertTrue(Device.texts(invite).contains("怎么邀请好友？"))
        val withdraw = openWithdraw(invite)
        assertEquals("50.00", text(withdraw, R.id.tv_withdraw_amount))

        // Typing 20 gives a fee of 0.20 and a payout of 19.80, i.e. 1 percent deducted from the
        // amount. The fields are read without settling, right after the text changes.
        withdraw.findViewById<EditText>(R.id.et_withdraw_amount).setText("20")
        assertEquals("0.20", text(withdraw, R.id.tv_withdraw_fee))
        assertEquals("19.80", text(withdraw, R.id.tv_withdraw_actual))
        withdraw.findViewById<View>(R.id.tv_wx_withdraw).performClick()
        Device.settle()

        assertEquals("申请提现成功", ShadowToast.getTextOfLatestToast())
        // compareTo is used because BigDecimal.equals also compares scale, so 30 and 30.00 would
        // not count as equal.
        assertEquals(0, BigDecimal(30).compareTo(account.extractableAmount))
        // The request records the full 20.00, not the 19.80 left after the fee.
        assertEquals("20.00", account.withdrawals.single()["amount"])
        assertEquals("30.00", text(withdraw, R.id.tv_withdraw_amount))
        assertEquals("待审核", row(withdraw).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun moreThanTheBalanceIsRefusedAndAnApprovedWithdrawalIsPaidOut() {
        val (invite, account) = openInvite("13800000382", "50")
        val withdraw = openWithdraw(invite)
        // 60 is more than the balance of 50, so the page refuses it with 可提现金额不足 and nothing is
        // recorded.
        withdraw.findViewById<EditText>(R.id.et_withdraw_amount).setText("60")
        withdraw.findViewById<View>(R.id.tv_wx_withdraw).performClick()
        Device.settle()
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast())
        assertTrue(account.withdrawals.isEmpty())

        withdraw.findViewById<EditText>(R.id.et_withdraw_amount).setText("50")
        withdraw.findViewById<View>(R.id.tv_wx_withdraw).performClick()
        Device.settle()
        // the review passes; back on the withdraw page the record offers 去提现, which starts the transfer
        account.withdrawals.single()["audit_status"] = 2
        // A new WithdrawActivity built from the same intent reloads the records after the
        // server-side change.
        val again = Robolectric.buildActivity(WithdrawActivity::class.java, withdraw.intent).setup().get()
        Device.settle()
        val action = row(again).findViewById<TextView>(R.id.tv_action)
        assertEquals("去提现>", action.text.toString())
        action.performClick()
        Device.settle()

        // After the 去提现 tap the server's record has transfer_status 1 and the row reads 提现中.
        assertEquals(1, account.withdrawals.single()["transfer_status"])
        assertEquals("提现已提交，请在微信中确认收款", ShadowToast.getTextOfLatestToast())
        assertEquals("提现中", row(again).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun aTransferInAStateThePageDoesNotKnowShowsNoStatusWhenTheListReloads() {
        val (invite, account) = openInvite("13800000383", "50")
        // two approved withdrawals: the older not paid out yet, the newer being transferred
        for ((no, transfer) in listOf("W-1" to 0, "W-2" to 1)) {
            // linkedMapOf gives mutable maps, so the test can later change transfer_status in
            // place.
            account.withdrawals.add(linkedMapOf("amount" to "10.00", "transfer_status" to transfer, "create_time" to 1700000000, "audit_status" to 2, "request_no" to no))
        }
        val withdraw = openWithdraw(invite)
        // Row 0 shows 提现中, so it is the newer W-2; row 1 holds the unpaid W-1.
        assertEquals("提现中", row(withdraw).findViewById<TextView>(R.id.tv_status).text.toString())

        // the newer transfer moves to a state without words; paying out the older reloads the list
        account.withdrawals.last()["transfer_status"] = 2
        // Tapping row 1's action pays out W-1, and the list that reloads then reads W-2's changed
        // state.
        row(withdraw, 1).findViewById<View>(R.id.tv_action).performClick()
        Device.settle()

        assertEquals(1, account.withdrawals.first()["transfer_status"])
        // No status text is expected for the newer row's transfer_status of 2.
        assertEquals("", row(withdraw).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun theInviteLinkIsSharedToWechatWhichIsNotInstalled() {
        // A reward of 0 is enough here, since sharing needs only a logged-in user.
        val myInvite = openMyInvite(openInvite("13800000431", "0").first)

        myInvite.findViewById<View>(R.id.iv_share_wx).performClick()
        Device.settle()

        // The test environment has no WeChat installed, so sharing ends in this toast.
        assertEquals("没有安装微信，分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCollegeThatNeverAppliedSeesTheCooperationPageWithItsRules() {
        // This account never applied, so 校企合作 is expected to open CooperateMainActivity with its
        // rules.
        val invite = openInvite("13800000391", "0").first

        invite.findViewById<View>(R.id.iv_xiaoqi).performClick()
        Device.settle()
        val cooperate = MineSteps.started(CooperateMainActivity::class.java)
        assertTrue(Device.texts(cooperate).contains("哪些人可以申请校企合作？"))
        assertTrue(Device.tap(cooperate, "邀请规则"))
        Device.settle()

        // single requires exactly one InviteRuleDialog to be attached.
        val rules = cooperate.supportFragmentManager.fragments.filterIsInstance<InviteRuleDialog>().single()
        assertTrue(VipSteps.texts(rules).contains("合作书院的学员开通会员后，您按比例获得奖励。"))
    }

    @Test
    fun aGuestIsAskedToLogInBeforeInviting() {
        val main = MineSteps.openMine()
        // No login step is run, so the 我要邀请 tap comes from a guest.
        val invite = MineSteps.tapTo(main, "邀请有礼", InviteMainActivity::class.java)

        invite.findViewById<View>(R.id.iv_invite).performClick()
        Device.settle()

        assertEquals("您当前还未登录，请先登录后再参与活动哦。", ShadowToast.getTextOfLatestToast())
        assertTrue(invite.supportFragmentManager.fragments.any { it is LoginPhoneDialog })
        // No activity was started, so the guest never reached MyInviteActivity.
        assertNull(shadowOf(BaseApplication.instance).nextStartedActivity)
    }
}
