/*
 * Robolectric tests of the feedback form reached from 我的 → 联系客服 → 意见反馈. One test fills the form,
 * attaches a picture through the system picker and submits it. It then checks what the stub server
 * received and how the records pages show the entry. The other test submits an empty form and
 * checks that no request is sent. Device.server is shared, so call counts are compared before and
 * after the action rather than taken as totals.
 */
package com.norteria.easydriving.mod_main.module.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.kefu.KeFuWebActivity
import com.norteria.easydriving.mod_main.module.main.mine.MineSteps
import e.h0.a.user.UserManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private val server = Device.server

    /** 我的 → 联系客服 → the customer-service page's title-right "意见反馈" opens the feedback form. */
    private fun openFeedback(kefu: KeFuWebActivity = MineSteps.tapTo(MineSteps.openMine(), "联系客服", KeFuWebActivity::class.java)) =
        MineSteps.tapTo(kefu, "意见反馈", FeedbackActivity::class.java)

    @Test
    fun feedbackWithAnImageIsSentAndShownInTheRecords() {
        val kefu = MineSteps.tapTo(MineSteps.openMine(), "联系客服", KeFuWebActivity::class.java)
        val feedback = openFeedback(kefu)
        feedback.findViewById<EditText>(R.id.et_content).setText("第三题的答案好像不对")
        feedback.findViewById<EditText>(R.id.et_email).setText("13800000031")
        // the add cell opens the album (storage permission given); the user picks one picture
        shadowOf(BaseApplication.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The 64 bytes written here are the size checked later on the uploaded file, which ties
        // the upload to this picture.
        val picture = File(BaseApplication.instance.cacheDir, "screen.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Child 0 of the image list is the add cell, since no picture is attached yet.
        feedback.findViewById<RecyclerView>(R.id.rv_image).getChildAt(0).findViewById<View>(R.id.iv_add).performClick()
        Device.settle()
        // The picker is answered by hand: its intent must be ACTION_GET_CONTENT, and the picture's
        // file URI is returned as the result data.
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Device.settle()
        // After one pick the list holds two items, so the add cell remains alongside the picture.
        assertEquals(2, feedback.findViewById<RecyclerView>(R.id.rv_image).adapter!!.itemCount)

        assertTrue(Device.tap(feedback, "提交"))
        Device.settle()

        val sent = server.feedbacks.last()
        // The feedback must carry the user id of the stub account behind the logged-in token.
        assertEquals(server.accountByToken(UserManager.user.token)!!.userId, sent.userId)
        assertEquals("第三题的答案好像不对", sent.params["content"])
        assertEquals("13800000031", sent.params["phone"])
        // Exactly one file part is sent, under the array-style field imgs[].
        assertEquals(listOf("imgs[]"), sent.files.map { it.field })
        assertEquals(64, sent.files.single().bytes.size)
        assertTrue(feedback.isFinishing)

        // The service page is reused to open a fresh form, whose 反馈记录 link lists past feedback.
        val records = MineSteps.tapTo(openFeedback(kefu), "反馈记录", FeedbackRecordActivity::class.java)
        Device.settle()
        assertTrue(Device.texts(records).containsAll(listOf("第三题的答案好像不对", "待回复")))
        assertTrue(Device.tap(records, "第三题的答案好像不对"))
        // Robolectric records a started activity instead of running it, so the detail page is
        // built from that recorded intent.
        val intent = shadowOf(BaseApplication.instance).nextStartedActivity
        val detail = Robolectric.buildActivity(FeedbackRecordDetailActivity::class.java, intent).setup().get()
        assertTrue(Device.texts(detail).containsAll(listOf("第三题的答案好像不对", "13800000031")))
    }

    @Test
    fun emptyFeedbackIsRefused() {
        val feedback = openFeedback()
        // Taking the count before the tap means the check below looks only at calls made by this
        // submit.
        val before = server.calls("V1.Feedback.AddFeedback").size

        assertTrue(Device.tap(feedback, "提交"))
        Device.settle()

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.calls("V1.Feedback.AddFeedback").size)
        assertTrue(!feedback.isFinishing)
    }
}
