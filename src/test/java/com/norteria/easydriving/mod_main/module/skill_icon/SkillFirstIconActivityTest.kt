/*
 * Walks 图标速记 from the 科一 page's icon entry, after a main-screen launch before the test. The group
 * screen lists groups with their counts. 道路标线 has sub-groups, so tapping it opens the same screen
 * again after one server call with its cid. A sub-group leads to its icon list, and an icon to an
 * explanation page whose WebView gets the text as HTML.
 */
package com.norteria.easydriving.mod_main.module.skill_icon

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.home.subject.SubjectOneFragment
import com.norteria.easydriving.mod_main.module.skill_video.VideoSteps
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

/** 图标速记: from the 科一 page's icon entry through the groups and sub-groups to one icon's explanation. */
@RunWith(RobolectricTestRunner::class)
class SkillFirstIconActivityTest {

    private val server = Device.server

    @Before
    fun firstLaunch() {
        VideoSteps.launchMain()
    }

    @Test
    fun groupsLeadThroughSubGroupsToTheIconsAndTheirExplanation() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        page.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SubjectOneFragment.newInstance(1)).commitNow()
        Device.settle()
        page.findViewById<android.view.View>(R.id.iv_fun_3).performClick()
        Device.settle()

        val groups = VideoSteps.next(SkillFirstIconActivity::class.java)
        // Snapshot of the sub-group calls, so only the tap's call is checked below.
        val asked = server.calls("V1.TrafficSign.SecondGroup").size
        val texts = Device.texts(groups)
        assertTrue(texts.containsAll(listOf("图标速记", "警告标志(3)", "禁令标志(2)", "道路标线(3)")))

        // 道路标线 has sub-groups: the same screen again, one level down
        assertTrue(Device.tap(groups, "道路标线(3)"))
        Device.settle()
        val subGroups = VideoSteps.next(SkillFirstIconActivity::class.java)
        // Exactly one sub-group call, with cid "3".
        assertEquals(listOf("3"), server.calls("V1.TrafficSign.SecondGroup").drop(asked).map { it.params["cid"] })
        assertTrue(Device.texts(subGroups).containsAll(listOf("道路标线(3)", "指示标线(1)", "禁止标线(2)")))

        assertTrue(Device.tap(subGroups, "禁止标线(2)"))
        Device.settle()
        val icons = VideoSteps.next(SkillIconListActivity::class.java)
        val iconTexts = Device.texts(icons)
        assertTrue(iconTexts.containsAll(listOf("禁止标线(2)", "禁止停车线", "导流线")))
        // Only the icons of 禁止标线 are listed, and 人行横道线 is not one of them.
        assertFalse(iconTexts.contains("人行横道线"))

        assertTrue(Device.tap(icons, "导流线"))
        Device.settle()
        val explain = VideoSteps.next(SkillIconExplainActivity::class.java)
        assertTrue(Device.texts(explain).contains("导流线"))
        // The explanation is handed to the WebView as HTML through `loadDataWithBaseURL`, not
        // loaded from a url.
        val html = shadowOf(explain.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("不得压线或越线"))
    }
}
