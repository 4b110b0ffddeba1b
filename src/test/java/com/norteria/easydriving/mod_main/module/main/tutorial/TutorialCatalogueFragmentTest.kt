/*
 * Opens the 教程 tab through VipSteps.launchMain and checks its catalogue against the stub server's
 * video_course and vip_price data. Expected texts are read from that same data, so editing the
 * stub course changes what is asserted rather than breaking the tests. One test checks which
 * subject's chapters show at first and after another subject title is chosen. The other taps a
 * members-only lesson as a non-member, expecting VipOpenDialogB. It then gives the server account
 * course membership and reopens the tab to see the lesson play.
 */
package com.norteria.easydriving.mod_main.module.main.tutorial

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.main.MainActivity
import com.norteria.easydriving.mod_main.module.vip.VipOpenDialogB
import com.norteria.easydriving.mod_main.module.vip.VipSteps
import e.h0.a.user.UserManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.Device

/** The course tab (教程): the catalogue of the server's course, and its members-only lessons. */
@RunWith(RobolectricTestRunner::class)
class TutorialCatalogueFragmentTest {

    private val server = Device.server
    private val course = server.data.getAsJsonObject("video_course")

    /**
     * Walks the tree depth first, giving each child's title followed by all titles below that
     * child. A node with an empty children array adds nothing, so every node in the data must
     * carry a children array.
     */
    private fun titles(node: JsonObject): List<String> =
        node.getAsJsonArray("children").map { it.asJsonObject }.flatMap { listOf(it["title"].asString) + titles(it) }

    /**
     * Index 0 is the subject the tab shows when it opens, as the first test expects. An index past
     * the items throws.
     */
    private fun subject(index: Int): JsonObject = course.getAsJsonArray("items")[index].asJsonObject

    /** The texts shown in the catalogue row of [title]. */
    private fun rowTexts(main: MainActivity, title: String): List<String> {
        // single fails unless exactly one laid-out row shows this title. RecyclerView children
        // hold only rows that are laid out, so the row must be on screen.
        val row = main.findViewById<RecyclerView>(R.id.rv_course).children.single { item ->
            item.findViewById<TextView>(R.id.tv_title).text == title
        } as ViewGroup
        // isShown drops texts hidden in the row or in its parents, so a label such as 播放中 counts
        // only while it is visible.
        return row.descendants.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()
    }

    private fun openCourseTab(): MainActivity {
        val main = VipSteps.launchMain()
        assertTrue(Device.tap(main, "教程"))
        Device.settle()
        return main
    }

    @Test
    fun theCourseTabListsTheChaptersAndLessonsOfTheServersCourse() {
        val main = openCourseTab()
        val texts = Device.texts(main)
        assertTrue(texts.containsAll(course.getAsJsonArray("items").map { it.asJsonObject["title"].asString }))
        assertTrue(texts.containsAll(titles(subject(0))))
        // containsAll is false if any title of subject 1 is missing, so this checks that the
        // second subject's catalogue is not fully shown before its title is chosen.
        assertFalse(texts.containsAll(titles(subject(1))))

        // the subject titles above the catalogue (the home tab shows the same words)
        main.findViewById<RecyclerView>(R.id.rv_title).children
            .single { (it as TextView).text == subject(1)["title"].asString }.performClick()
        Device.settle()
        assertTrue(Device.texts(main).containsAll(titles(subject(1))))
    }

    @Test
    fun aMembersOnlyLessonOffersTheCourseMembershipToNonMembersAndPlaysForCourseMembers() {
        val lesson = "1.2 道路通行规定"
        val prices = server.data.getAsJsonObject("vip_price")
        val main = openCourseTab()
        assertTrue(Device.tap(main, lesson))
        Device.settle()
        // The !! fails the test if no VipOpenDialogB was shown.
        val dialog = VipSteps.shown(main, VipOpenDialogB::class.java)!!
        assertTrue(VipSteps.texts(dialog).containsAll(listOf("立即解锁，只学3小时",
            prices.getAsJsonObject("course_vip")["money"].asString, prices.getAsJsonObject("course_vip")["title"].asString,
            prices.getAsJsonObject("permanent_vip")["money"].asString)))

        // Membership is set on the server account, not on the local user, with an expiry one day
        // ahead (now plus 86400 seconds). The tab is then opened again through a new launch so the
        // change is loaded.
        server.accountByToken(UserManager.user.token)!!.apply {
            courseVip = 1
            courseExpiresTime = System.currentTimeMillis() / 1000 + 86400
        }
        val member = openCourseTab()
        // No text reading exactly 解锁 remains anywhere on the member's tab.
        assertFalse(Device.texts(member).contains("解锁"))
        assertTrue(Device.tap(member, lesson))
        Device.settle()
        assertNull(VipSteps.shown(member, VipOpenDialogB::class.java))
        assertTrue(rowTexts(member, lesson).contains("播放中"))
    }
}
