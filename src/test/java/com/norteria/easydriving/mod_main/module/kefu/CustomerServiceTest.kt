/*
 * Robolectric tests of the customer-service screens: the web service page opened from 我的, its
 * handling of a file download no app can open, the online question screen and the help centre's
 * category filter. Each test runs after LoginSteps.firstLaunch. The first test walks from the mine
 * tab; the others build their screen directly with Robolectric.
 */
package com.norteria.easydriving.mod_main.module.kefu

import android.webkit.WebView
import android.widget.EditText
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.login.LoginSteps
import com.norteria.easydriving.mod_main.module.main.mine.MineSteps
import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_main.module.online.OnLineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    @Before
    fun start() = LoginSteps.firstLaunch()

    @Test
    fun theMineTabsCustomerServiceOpensTheServicePageForTheUser() {
        val kefu = MineSteps.tapTo(MineSteps.openMine(), "联系客服", KeFuWebActivity::class.java)

        val url = shadowOf(kefu.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The loaded URL carries the logged-in user's user_id as a query parameter, so it depends
        // on who is logged in.
        assertEquals("https://api.drivingapp.example/customer/index.html?user_id=${UserManager.user.user_id}", url)
    }

    @Test
    fun aFileThePageOffersThatNoAppCanOpenLeavesThePageOpen() {
        val kefu = Robolectric.buildActivity(KeFuWebActivity::class.java).setup().get()
        // no app on the phone opens a PDF
        shadowOf(BaseApplication.instance).checkActivities(true)

        // The WebView's download listener is called directly. With checkActivities on, no handler
        // resolves for the PDF, and the page must still not finish.
        val download = shadowOf(kefu.findViewById<WebView>(R.id.web_view)).downloadListener
        download.onDownloadStart("https://api.drivingapp.example/customer/guide.pdf", "", "", "application/pdf", 0)
        assertFalse(kefu.isFinishing)
    }

    @Test
    fun aQuestionToOnlineServiceGetsTheMatchingAnswer() {
        val online = Robolectric.buildActivity(OnLineActivity::class.java).setup().get()
        online.findViewById<EditText>(R.id.et_content).setText("开通会员以后没有生效")

        // Sending must show both the typed question and the matching canned answer on the same
        // screen.
        assertTrue(Device.tap(online, "发送"))
        Device.settle()

        val texts = Device.texts(online)
        assertTrue(texts.contains("开通会员以后没有生效"))
        assertTrue(texts.contains("请在“我的”页下拉刷新；仍未生效请联系客服并提供订单号。"))
    }

    @Test
    fun theHelpCentreListsQuestionsByCategoryAndOpensAnAnswer() {
        val kefu = Robolectric.buildActivity(KeFuActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.texts(kefu).containsAll(listOf("全部", "会员问题", "开通会员后没有生效怎么办", "换手机后怎么找回记录")))

        // Filtering by 账号问题 removes the membership question from the list.
        assertTrue(Device.tap(kefu, "账号问题"))
        Device.settle()
        assertFalse(Device.texts(kefu).contains("开通会员后没有生效怎么办"))
        assertTrue(Device.tap(kefu, "换手机后怎么找回记录"))

        // Robolectric records the started activity instead of launching it, so the intent is
        // checked for the detail class and its title extra.
        val intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(KeFuQaDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("换手机后怎么找回记录", intent.getStringExtra("title"))
    }
}
