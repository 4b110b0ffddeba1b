/*
 * Robolectric tests of the school-cooperation flow: opening the application form from 我的 → 邀请有礼 →
 * 我是合作书院, submitting it with photos and an SMS code, and managing students once the inviter is
 * accepted. openForm logs a user in and walks to the form. apply fills every field, requests and
 * enters the code, picks three photos through pickPhoto and submits. Results are read from the
 * stub server's Account for the current token, whose inviterInfo, uploads and students hold what
 * the app sent. The third test seeds the server before submitting so that its inviter is accepted.
 */
package com.norteria.easydriving.mod_main.module.invite

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.login.LoginSteps
import com.norteria.easydriving.mod_main.module.main.mine.MineSteps
import e.h0.a.user.UserManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.device.Device
import stubs.server.Account

/** 校企合作 (J39): the application form from 我的 → 邀请有礼 → 我是合作书院, and the students of an accepted inviter. */
@RunWith(RobolectricTestRunner::class)
class CooperateTest {

    private val server = Device.server

    /**
     * Looks the account up by the current token on every call, so it follows whoever is logged in;
     * the !! fails the test if no account matches.
     */
    private fun account(): Account = server.accountByToken(UserManager.user.token)!!

    /** The user of [phone] opens 我是合作书院 and taps the apply button of 校企合作. */
    private fun openForm(phone: String): CooperateEditActivity {
        val main = MineSteps.openMine()
        LoginSteps.logInByCode(phone)
        // Cleared after login so that the launches read next come from the invite flow, not from
        // logging in.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
        val invite = MineSteps.tapTo(main, "邀请有礼", InviteMainActivity::class.java)
        invite.findViewById<View>(R.id.iv_xiaoqi).performClick()
        Device.settle()
        val cooperate = MineSteps.started(CooperateMainActivity::class.java)
        cooperate.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
        return MineSteps.started(CooperateEditActivity::class.java)
    }

    /** Taps [add] and picks a picture named [name] in the system picker. */
    private fun pickPhoto(form: CooperateEditActivity, add: Int, name: String) {
        form.findViewById<View>(add).performClick()
        Device.settle()
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The 32 bytes are just file content; it is the file name that the tests later match in
        // the account's uploads.
        val file = File(form.cacheDir, name).apply { writeBytes(ByteArray(32) { it.toByte() }) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Device.settle()
    }

    /** Fills in the form as 驾校负责人 with [idCard], the code sent to [phone] (or [code]) and the three photos; submits. */
    private fun apply(form: CooperateEditActivity, phone: String, idCard: String, code: String? = null) {
        val root = form.window.decorView
        // Choosing 驾校负责人 sets the role that the first test reads back from the server as 1.
        assertTrue(Device.tap(form, "驾校负责人"))
        LoginSteps.type(root, R.id.et_real_name, "李校长")
        LoginSteps.type(root, R.id.et_id_card, idCard)
        LoginSteps.type(root, R.id.et_invite_num, "50")
        LoginSteps.type(root, R.id.et_invite_desc, "本校学员报名考驾照")
        LoginSteps.type(root, R.id.et_phone, phone)
        // The code must be requested before it is typed. The default code is the server's last SMS
        // to that phone, and the !! below fails if none was sent.
        form.findViewById<View>(R.id.tv_get_code).performClick()
        Device.settle()
        // A code passed by the caller replaces the one the server sent; this is how the wrong-code
        // test submits.
        LoginSteps.type(root, R.id.et_code, code ?: server.lastSmsCode(phone)!!)
        pickPhoto(form, R.id.iv_cert_photo_add, "license.jpg")
        pickPhoto(form, R.id.iv_id_card_add, "id.jpg")
        pickPhoto(form, R.id.iv_main_photo_add, "gate.jpg")
        form.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
    }

    @Test
    fun aCollegeAppliesWithThePhotosAndTheCodeAndWaitsForReview() {
        val form = openForm("13800000901")
        val root = form.window.decorView
        assertTrue(Device.texts(form).containsAll(listOf("驾校负责人", "教练", "高校人员")))
        // two photos only: the form asks for the rest and sends nothing
        assertTrue(Device.tap(form, "教练"))
        LoginSteps.type(root, R.id.et_real_name, "李校长")
        pickPhoto(form, R.id.iv_cert_photo_add, "work.jpg")
        pickPhoto(form, R.id.iv_id_card_add, "id.jpg")
        form.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
        assertEquals("请完善资料!", ShadowToast.getTextOfLatestToast())
        // No upload may carry this user's token, which shows the incomplete form sent no photos at
        // all.
        assertTrue(server.calls("V1.Upload.Upload").none { it.params["token"] == UserManager.user.token })

        // apply picks 驾校负责人 again, so the role stored is that one, not 教练.
        apply(form, "13800000901", "110101199001010901")
        val info = account().inviterInfo!!
        // The fields are compared as one list so that a failure shows every stored value together.
        assertEquals(listOf(1, 1, "李校长", "110101199001010901", 50, "13800000901"),
            listOf(info["audit_status"], info["role"], info["real_name"], info["id_card"], info["expect_invite"], info["contact_number"]))
        // Each picture field holds an upload key. Looking that key up in the account's uploads
        // gives back the picked file name, which checks both the pairing and the order of the
        // photos.
        assertEquals(listOf("license.jpg", "id.jpg", "gate.jpg"),
            listOf("certificate_pic", "id_front_pic", "main_pic").map { account().uploads[info[it]]!!.fileName })
        assertTrue(Device.texts(form).containsAll(listOf("审核中", "您的资料已提交，\n请耐心等待审核结果。")))
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingIsStored() {
        val form = openForm("13800000902")
        val wrong = if (server.lastSmsCode("13800000902") == "000000") "111111" else "000000"

        apply(form, "13800000902", "110101199001010902", wrong)

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A null inviterInfo and the edit card still visible show that the refused submit stored
        // nothing and left the form open.
        assertNull(account().inviterInfo)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.cv_edit).visibility)
    }

    @Test
    fun anAcceptedInviterSeesTheStudentsAndBindsOneByTheStudentsCode() {
        // The student logs in first so the server holds that account; the !destroyed filter picks
        // the live account for that phone.
        LoginSteps.firstLaunch()
        LoginSteps.logInByCode("13800000904")
        val student = server.accounts.single { it.mobile == "13800000904" && !it.destroyed }
        // The ID card used below is added to inviter_passed_id_cards before applying; the test
        // then expects 已通过 rather than 审核中.
        server.data.getAsJsonArray("inviter_passed_id_cards").add("110101199001010903")
        val form = openForm("13800000903")
        // One student is seeded before applying so the manager list has a row, which the test
        // expects to show as 永久会员 and 科一.
        account().students.add(mapOf("bind_time" to 1700000000, "user_type" to 2, "vip_open_time" to 0, "nickname" to "学员小张", "avatar" to "", "kemu" to 1))

        apply(form, "13800000903", "110101199001010903")
        assertTrue(Device.texts(form).contains("已通过"))
        form.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
        val manager = MineSteps.started(PersonManagerActivity::class.java)
        assertTrue(Device.texts(manager).containsAll(listOf("学员小张", "永久会员", "科一")))

        // meanwhile 学员小张's subject becomes one without a name: the list reloaded after binding shows none
        account().students[0] = account().students[0] + ("kemu" to 0)
        bindStudent(manager, "13800000904")
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // The newly bound student is appended last and carries the student account's uid.
        assertEquals(student.uid, account().students.last()["uid"])
        // The count reads 2: the seeded student plus the newly bound one.
        assertEquals("2", manager.findViewById<TextView>(R.id.tv_invite_num).text.toString())
        assertTrue(Device.texts(manager).contains(student.nickname))
        // Position 0 is the seeded student, reloaded after binding with kemu 0.
        val first = manager.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("", first.findViewById<TextView>(R.id.tv_kemu).text.toString())

        // a student is bound once: the second time the failure dialog says why
        bindStudent(manager, "13800000904")
        assertTrue(Device.texts(manager).contains("该学员已被绑定"))
        // The size stays at 2, so the refused bind added no row.
        assertEquals(2, account().students.size)
    }

    /** 绑定学员: the student's phone and the code sent to it. */
    private fun bindStudent(manager: PersonManagerActivity, phone: String) {
        manager.findViewById<View>(R.id.tv_bind_person).performClick()
        Device.settle()
        // single fails unless exactly one BindPersonDialog is attached.
        val dialog = manager.supportFragmentManager.fragments.filterIsInstance<BindPersonDialog>().single().requireView()
        LoginSteps.type(dialog, R.id.et_phone, phone)
        // The code is requested first because the code typed next is read from the server's last
        // SMS to that phone.
        dialog.findViewById<View>(R.id.tv_get_code).performClick()
        Device.settle()
        LoginSteps.type(dialog, R.id.et_code, server.lastSmsCode(phone)!!)
        dialog.findViewById<View>(R.id.tv_positive).performClick()
        Device.settle()
    }
}
