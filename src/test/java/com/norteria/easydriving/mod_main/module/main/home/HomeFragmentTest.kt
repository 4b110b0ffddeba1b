/*
 * Hosts HomeFragment alone in a bare FragmentActivity after the splash agreement. It checks the
 * header, the subject pages, the entries and where each leads, the city and driver-type choices,
 * and the VIP entry against the server held by Device. Each test opens the fragment with openHome,
 * taps by visible text and settles. It then reads three records: the server's recorded calls,
 * where V1.Statistics.Homeclick carries each counted tap's type; the activities queued on the
 * application's shadow; and the routes LostRoutes collects between the @Before and @After methods.
 * Accounts are changed directly on the server, and a fresh openHome shows the new state.
 */
package com.norteria.easydriving.mod_main.module.main.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.city.CityChoiceActivity
import com.norteria.easydriving.mod_main.module.login.LoginSteps
import com.norteria.easydriving.mod_main.module.mijuan.MiJuanActivity
import com.norteria.easydriving.mod_main.module.skill.SkillPracticeActivity
import com.norteria.easydriving.mod_main.module.sucheng.SuChengCategoryActivity
import com.norteria.easydriving.mod_main.module.sucheng.SuChengVipOpenActivity
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import com.norteria.easydriving.mod_main.module.vip.VipCenterActivity
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipRenewalActivity
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import e.h0.a.user.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.device.Device
import stubs.server.Account

/**
 * The home tab hosted on its own (MainActivity hosts it as tab 0), after the app's first start
 * gave the device its account and configuration.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val server = Device.server

    /**
     * One recorder per test instance, started in firstLaunch and restored in stopRecording.
     */
    private val navigation = LostRoutes()

    /**
     * The recorder's own list, so assertions see routes added after this point.
     */
    private val lostRoutes = navigation.routes

    @Before
    fun firstLaunch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // Drops the intents the splash started, so later reads see only what the home screen
        // starts.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
        // Started after the splash, so routes lost during the first start are not recorded.
        navigation.start()
    }

    @After
    fun stopRecording() {
        navigation.stop()
    }

    /** The screen started last (the VIP pages are in the build: they are started, not lost). */
    private fun startedScreen(): String? =
        generateSequence { shadowOf(BaseApplication.instance).nextStartedActivity }.lastOrNull()?.component?.className

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the host.
     */
    private fun openHome(): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the fragment at once, before settle runs its requests.
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment()).commitNow()
        Device.settle()
        return controller
    }

    /**
     * Account of whoever UserManager holds now; after a login it is the new user's.
     */
    private fun account(): Account = server.accountByToken(UserManager.user.token)!!

    /**
     * Maps a citycode to its abname in the server's city list; first throws if the code is not
     * there.
     */
    private fun cityName(code: String): String =
        server.data.getAsJsonArray("cities").map { it.asJsonObject }.first { it["citycode"].asString == code }["abname"].asString

    /**
     * Drains the whole queue and keeps the first intent it yields, whereas startedScreen keeps the
     * last.
     */
    private fun lastStarted(): String? =
        generateSequence { shadowOf(BaseApplication.instance).nextStartedActivity }.toList().firstOrNull()?.component?.className

    /** Opens the screen the app started last, which must be [type], as the phone would. */
    private fun <T : android.app.Activity> follow(type: Class<T>): T {
        // Takes the next intent off the queue; the assert requires it to name type.
        val intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Device.settle()
        return activity
    }

    /**
     * type of the latest counted tap; last throws if none was counted, and !! fails if the call
     * had no type.
     */
    private fun lastClick(): String = server.calls("V1.Statistics.Homeclick").last().params["type"]!!

    @Test
    fun homeShowsTheServersCityTheUserAndTheSubjectPage() {
        val home = openHome().get()
        val texts = Device.texts(home)

        // The city the server stored for this deviceId, or the server's default city when none was
        // chosen.
        val city = server.chosenCity(UserManager.config.deviceId) ?: server.data["default_city"].asString
        assertTrue(texts.contains(cityName(city)))
        assertEquals(city, UserManager.config.currentCity.citycode)
        assertTrue(texts.containsAll(listOf("登录/注册", "小车", "科一", "科二", "科三", "科四", "满分学习")))
        // 科一 page, normal layout (A/B type 1 is A on the server): its entries and the kemu 1 videos
        assertTrue(texts.containsAll(listOf("速成500题", "模拟考试", "考前密卷", "难题攻克", "三秒记住交通标线", "扣分题一看就会")))
        assertFalse(texts.contains("安全文明驾驶口诀"))
        // The latest video request is for subject 1, the page shown first.
        assertEquals("1", server.calls("V1.VideoSkill.Index").last().params["kemu"])
    }

    @Test
    fun tappingAnEntryCountsTheTapAndOpensItsScreen() {
        val home = openHome().get()
        // Counted before the tap, so exactly one new counted tap is expected.
        val clicks = server.calls("V1.Statistics.Homeclick").size

        assertTrue(Device.tap(home, "模拟考试"))
        Device.settle()

        assertEquals(clicks + 1, server.calls("V1.Statistics.Homeclick").size)
        // 模拟考试 is counted under type 9.
        assertEquals("9", lastClick())
        assertEquals(com.norteria.easydriving.mod_main.module.simulation.SimulationActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }

    @Test
    fun examPapersOpenForPermanentMembersAndTheOfferPageForOthers() {
        val home = openHome().get()
        assertTrue(Device.tap(home, "考前密卷"))
        Device.settle()
        assertEquals("13", lastClick())
        // Nothing was lost: the offer page is in the build and was started.
        assertEquals(emptyList<String>(), lostRoutes)
        // the offer page (A/B type 6 is A: 考前密卷); its confirm offers VIP (resource 7)
        val offer = follow(MiJuanActivity::class.java)
        assertTrue(Device.texts(offer).contains("考前密卷"))
        offer.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
        val dialog = VipSteps.shown(offer, VipOpenDialogB::class.java)!!
        assertEquals(7, dialog.vipResource)
        // with the server's prices; 立即开通 places an order, which stays unpaid (the agreement is ticked: its
        // switch is off until the main screen loads the settings)
        val permanent = server.data.getAsJsonObject("vip_price").getAsJsonObject("permanent_vip")
        // The money text and the cost with a ￥ prefix are expected exactly as
        // vip_price.permanent_vip holds them.
        assertTrue(VipSteps.texts(dialog).containsAll(listOf(permanent["money"].asString, "￥" + permanent["cost"].asString)))
        val orders = server.orders.size
        VipSteps.tap(dialog, "立即开通")
        // single fails unless this tap placed exactly one new order.
        val order = server.orders.drop(orders).single()
        // Compared as one list, so a failure shows all four fields: the buyer, the paytype from
        // the price data, the wechat channel and the unpaid state.
        assertEquals(listOf(account().userId, permanent["paytype"].asInt, "wechat", false),
            listOf(order.userId, order.paytype, order.channel, order.paid))

        // userType 2 is what these tests use for a permanent member.
        account().userType = 2
        // A fresh fragment, so the new user type is read from the server.
        val member = openHome().get()
        assertTrue(Device.tap(member, "考前密卷"))
        Device.settle()
        assertEquals(emptyList<String>(), lostRoutes)
        // The member goes straight to practice, with no lost route.
        assertEquals(SkillPracticeActivity::class.java.name, lastStarted())
    }

    @Test
    fun speedCourseOffersMembershipToOthersAndOpensTheCategoriesForMembers() {
        val home = openHome().get()
        assertTrue(Device.tap(home, "速成500题"))
        Device.settle()
        assertEquals("8", lastClick())
        assertEquals(emptyList<String>(), lostRoutes)
        // the speed course's page orders the permanent VIP, which stays unpaid: no course opens
        val page = follow(SuChengVipOpenActivity::class.java)
        val orders = server.orders.size
        // Counted so the test can show no category check happens while the order is unpaid.
        val courseChecks = server.calls("V1.Speeded.Category").size
        page.findViewById<View>(R.id.iv_confirm).performClick()
        Device.settle()
        val order = server.orders.drop(orders).single()
        // paytype 2 is asserted as a constant here, not read from vip_price as in the dialog test.
        assertEquals(listOf(account().userId, 2, false), listOf(order.userId, order.paytype, order.paid))
        assertEquals(courseChecks, server.calls("V1.Speeded.Category").size)
        assertFalse(page.isFinishing)
        // Clears whatever the order step queued, so lastStarted below sees only the member's tap.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()

        account().userType = 2
        val member = openHome().get()
        assertTrue(Device.tap(member, "速成500题"))
        Device.settle()
        assertEquals(SuChengCategoryActivity::class.java.name, lastStarted())
        // car_type 1 is expected while the driver type is still the one from the first start.
        assertEquals("1", server.calls("V1.Speeded.Category").last().params["car_type"])

        // 货车 has no 速成 categories for 科一: practice opens directly
        UserManager.config.setDriverType(3)
        val truck = openHome().get()
        assertTrue(Device.tap(truck, "速成700题"))
        Device.settle()
        assertEquals(SkillPracticeActivity::class.java.name, lastStarted())
    }

    @Test
    fun choosingACityShowsItOnTheHeaderAndKeepsItAtTheNextStart() {
        val controller = openHome()
        val before = UserManager.config.currentCity.abname
        // The target always differs from the current city, so a change on the header can be seen.
        val target = if (before == "上海") "广州" else "上海"
        val clicks = server.calls("V1.Statistics.Homeclick").size

        // The header shows the city's abname, which is the text tapped.
        assertTrue(Device.tap(controller.get(), before))
        Device.settle()
        assertEquals(clicks + 1, server.calls("V1.Statistics.Homeclick").size)
        assertEquals("1", lastClick())
        val intent = shadowOf(BaseApplication.instance).nextStartedActivity
        assertEquals(CityChoiceActivity::class.java.name, intent.component?.className)
        val choice = Robolectric.buildActivity(CityChoiceActivity::class.java, intent).setup().get()
        Device.settle()
        assertTrue(Device.tap(choice, target))
        // Choosing a city finishes the chooser at once, with no settle needed.
        assertTrue(choice.isFinishing)

        // Pause then resume runs the host's resume path, where the header is expected to pick up
        // the new city.
        controller.pause().resume()
        assertTrue(Device.texts(controller.get()).contains(target))

        // the next start asks the server for the city with the chosen one, which it then answers
        val next = openHome().get()
        // The choice is kept in UserManager.config, so the new fragment reads it from there.
        val code = UserManager.config.currentCity.citycode
        assertEquals(target, cityName(code))
        assertEquals(code, server.calls("V1.Home.CityData").last().params["citycode"])
        assertTrue(Device.texts(next).contains(target))
    }

    @Test
    fun choosingADriverTypeIsSavedAndShown() {
        val home = openHome().get()
        assertTrue(Device.tap(home, "小车"))
        Device.settle()
        // The driver label is counted under type 2 and opens the choice in which 客车 is tapped
        // next.
        assertEquals("2", lastClick())
        assertTrue(Device.tap(home, "客车"))
        Device.settle()

        // 客车 is stored as loginType 2.
        assertEquals(2, UserManager.config.loginType)
        val texts = Device.texts(home)
        assertTrue(texts.contains("客车"))
        // 客车 takes the 700-question speed course
        assertTrue(texts.contains("速成700题"))

        val next = openHome().get()
        assertTrue(Device.texts(next).contains("客车"))
        // The new page asks for its questions with car_type 2.
        assertEquals("2", server.calls("V1.Skill.QuestionAll").last().params["car_type"])
    }

    @Test
    fun choosingASubjectTabIsSavedAndOpensAgainAtTheNextStart() {
        val home = openHome().get()
        assertTrue(Device.tap(home, "科二"))
        Device.settle()

        val userId = UserManager.user.user_id
        // Index 1 is 科二, stored under this user's id.
        assertEquals(1, UserManager.config.getSelectTab(userId))
        // 科二 and 科三 count as 科四 for the pages that follow the chosen subject
        assertEquals(4, UserManager.config.getKemu(userId))
        // first throws unless some VideoExplain request was made with kemu 2.
        assertEquals("2", server.calls("V1.VideoExplain.Index").first { it.params["kemu"] == "2" }.params["kemu"])

        val next = openHome().get()
        // The new page opens on the saved tab index.
        assertEquals(1, next.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertTrue(Device.texts(next).containsAll(listOf("科二考试项目", "倒车入库", "侧方停车")))

        // logging in while the page stays open: the next choice is the new user's, not the guest's
        LoginSteps.logInByCode("13900002222")
        assertTrue(Device.tap(home, "科三"))
        Device.settle()
        // The old page stores the tap under the new user's id (科三 is index 2), and the guest's
        // index 1 is left as it was.
        assertEquals(2, UserManager.config.getSelectTab(UserManager.user.user_id))
        assertEquals(1, UserManager.config.getSelectTab(userId))
    }

    @Test
    fun headerShowsTheLoginEntryUntilTheUserLogsInThenNicknamePhoneAndVipState() {
        val guest = openHome().get()
        assertTrue(Device.texts(guest).contains("登录/注册"))
        // The user info block stays hidden for a guest.
        assertEquals(View.GONE, guest.findViewById<View>(R.id.ll_userinfo).visibility)

        LoginSteps.logInByCode("13900001111")
        val user = openHome().get()
        val texts = Device.texts(user)
        assertTrue(texts.containsAll(listOf(account().nickname, "13900001111")))
        assertFalse(texts.contains("登录/注册"))
        // createdFromResId tells which drawable was set: the closed VIP state for a logged-in
        // non-member.
        assertEquals(R.drawable.home_vip_state_close, shadowOf(user.findViewById<android.widget.ImageView>(R.id.iv_vip_state).drawable).createdFromResId)

        account().userType = 2
        val member = openHome().get()
        assertEquals(R.drawable.home_vip_state_open, shadowOf(member.findViewById<android.widget.ImageView>(R.id.iv_vip_state).drawable).createdFromResId)
    }

    @Test
    fun vipEntryOpensTheCentreForNonMembersAndRenewalForMembers() {
        val home = openHome().get()
        home.findViewById<View>(R.id.iv_vip_state).performClick()
        Device.settle()
        assertEquals("3", lastClick())
        // startedScreen drains the queue and keeps the last intent.
        assertEquals(VipCenterActivity::class.java.name, startedScreen())

        // a permanent member renews without being counted; an expiring one is counted under 4
        account().userType = 2
        // Counted before the tap: a permanent member's tap must add none.
        val clicks = server.calls("V1.Statistics.Homeclick").size
        openHome().get().findViewById<View>(R.id.iv_vip_state).performClick()
        Device.settle()
        assertEquals(clicks, server.calls("V1.Statistics.Homeclick").size)
        assertEquals(VipRenewalActivity::class.java.name, startedScreen())

        account().userType = 1
        // VIP ending one day (86400 s) from now, in seconds.
        account().vipExpiresTime = System.currentTimeMillis() / 1000 + 86400
        openHome().get().findViewById<View>(R.id.iv_vip_state).performClick()
        Device.settle()
        assertEquals("4", lastClick())
        assertEquals(VipRenewalActivity::class.java.name, startedScreen())
    }
}
