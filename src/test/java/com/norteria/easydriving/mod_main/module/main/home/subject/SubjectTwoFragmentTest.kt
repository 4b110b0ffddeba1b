/*
 * Drives the 科二 home page inside a plain FragmentActivity after a first launch, and checks which
 * exam-item taps start VideoExplainActivity. A free item opens for a non-member. A member item
 * starts nothing until the saved user holds 科二 membership. The @Before step agrees on the splash
 * screen and then empties the queue of started activities, so every nextStartedActivity read in
 * the test sees only what its own taps started.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import androidx.fragment.app.FragmentActivity
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import com.norteria.easydriving.mod_main.module.video_explain.VideoExplainActivity
import e.h0.a.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/** The 科二 page: its exam-item videos, free ones open for everyone, the others only for 科二 members. */
@RunWith(RobolectricTestRunner::class)
class SubjectTwoFragmentTest {

    @Before
    fun firstLaunch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        // Without this the activity the splash started would be the first nextStartedActivity
        // read, and the first assertion would compare against it.
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    private fun openPage(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views exist when openPage returns and
        // Device.texts can read them.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectTwoFragment.newInstance(2)).commitNow()
        Device.settle()
        return activity
    }

    private val app get() = shadowOf(BaseApplication.instance)

    @Test
    fun freeVideosOpenForEveryoneAndMemberVideosOnlyForSubjectTwoMembers() {
        val page = openPage()
        assertTrue(Device.texts(page).containsAll(listOf("科二考试项目", "倒车入库", "侧方停车", "坡道定点停车和起步")))

        assertTrue(Device.tap(page, "倒车入库"))
        Device.settle()
        assertEquals(VideoExplainActivity::class.java.name, app.nextStartedActivity?.component?.className)
        // a member video (no trial) stays closed to a non-member
        assertTrue(Device.tap(page, "坡道定点停车和起步"))
        Device.settle()
        // nextStartedActivity removes what it returns, so null here means this tap started nothing
        // at all.
        assertNull(app.nextStartedActivity)

        // the user as the profile saves it once 科二 membership is bought
        UserManager.saveUser(UserManager.user.apply { ke2_vip = 1; ke2_expires_time = System.currentTimeMillis() / 1000 + 86400 })
        // The expiry saved above is in seconds, now plus 86400, one day ahead, so the membership
        // is current. The page is not reopened, so the membership is read at tap time.
        assertTrue(Device.tap(page, "坡道定点停车和起步"))
        Device.settle()
        assertEquals(VideoExplainActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }
}
