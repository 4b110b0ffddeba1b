/*
 * Checks MessageActivity's notice list against the stub server account after
 * LoginSteps.firstLaunch. Opening a notice through MessageDetailActivity lowers the account's
 * unread count and hides the row's unread dot. The row's delete control removes the notice from
 * the server and from the list. Expected titles, contents and counts come from the account itself
 * and are read before the screen is built.
 */
package com.norteria.easydriving.mod_main.module.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.login.LoginSteps
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    private val server = Device.server

    @Before
    fun start() = LoginSteps.firstLaunch()

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the !!
     * fails the test if the row is off screen. Both tests use position 0.
     */
    private fun row(activity: MessageActivity, position: Int): View =
        activity.findViewById<RecyclerView>(R.id.rv_notice).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun readingAMessageMarksItRead() {
        val account = server.accountByToken(UserManager.user.token)!!
        val unread = account.noread
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        Device.settle()
        val title = account.notices.first()["title"].toString()
        assertTrue(Device.texts(messages).contains(title))
        assertEquals(View.VISIBLE, row(messages, 0).findViewById<View>(R.id.view_no_read).visibility)

        assertTrue(Device.tap(messages, title))
        // The tap only queues the start of MessageDetailActivity. The detail screen is built from
        // that intent, and building it is what opens the notice.
        val intent = shadowOf(BaseApplication.instance).nextStartedActivity
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        Device.settle()

        assertTrue(Device.texts(detail).contains(account.notices.first()["content"].toString()))
        // The count was read before any screen loaded, so unread - 1 means opening the notice
        // marked exactly one notice read.
        assertEquals(unread - 1, account.noread)
        // back on the list the row no longer shows the unread dot
        assertEquals(View.GONE, row(messages, 0).findViewById<View>(R.id.view_no_read).visibility)
    }

    @Test
    fun aDeletedMessageLeavesTheList() {
        val account = server.accountByToken(UserManager.user.token)!!
        val count = account.notices.size
        val messages = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        Device.settle()
        val title = account.notices.first()["title"].toString()

        // Position 0 is the first notice, whose title was read just above.
        row(messages, 0).findViewById<View>(R.id.tv_delete).performClick()
        Device.settle()

        assertEquals(count - 1, account.notices.size)
        assertTrue(!Device.texts(messages).contains(title))
    }
}
