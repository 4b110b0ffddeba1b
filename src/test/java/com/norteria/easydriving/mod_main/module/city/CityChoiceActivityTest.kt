/*
 * Robolectric tests of CityChoiceActivity covering three things: searching cities by name or
 * initial, drawing the screen before the list has any rows, and jumping the list from the side
 * bar's letters. Each test starts after firstLaunch has accepted the splash screen's 同意 prompt.
 * Each then builds the activity and calls Device.settle before reading any texts, so assertions
 * run against the settled screen rather than the one straight after setup.
 */
package com.norteria.easydriving.mod_main.module.city

import android.view.MotionEvent
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.City
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norteria.easydriving.mod_base.base.app.BaseApplication
import com.norteria.easydriving.mod_main.R
import com.norteria.easydriving.mod_main.module.splash.SplashActivity
import e.h0.a.user.UserManager
import java.io.File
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
class CityChoiceActivityTest {

    /**
     * Runs before each test: setting up SplashActivity and tapping 同意 completes the first-launch
     * prompt, and the test requires Device.tap to report success. Clearing the application's
     * started-activity queue afterwards keeps launches made by the splash from being read as
     * launches made by the screen under test.
     */
    @Before
    fun firstLaunch() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Device.settle()
        assertTrue(Device.tap(splash, "同意"))
        Device.settle()
        shadowOf(BaseApplication.instance).clearNextStartedActivities()
    }

    /**
     * Builds a fresh CityChoiceActivity and settles it, giving the search and side-bar tests the
     * screen state they read from.
     */
    private fun openChoice(): CityChoiceActivity {
        val choice = Robolectric.buildActivity(CityChoiceActivity::class.java).setup().get()
        Device.settle()
        return choice
    }

    @Test
    fun searchFindsCitiesByNameOrInitialAndSaysWhenNoneMatches() {
        val choice = openChoice()
        val search = choice.findViewById<EditText>(R.id.et_search)

        // A single letter matches by initial: 西安市 and 厦门市 both show while 北京市 does not, so the
        // query filters the list rather than just reordering it.
        search.setText("x")
        Device.settle()
        var texts = Device.texts(choice)
        assertTrue(texts.containsAll(listOf("西安市", "厦门市")))
        assertFalse(texts.contains("北京市"))

        // A query with no matching city must make the empty-result text 没有找到该城市 appear.
        search.setText("拉萨")
        Device.settle()
        assertTrue(Device.texts(choice).contains("没有找到该城市"))

        // A query that matches again must hide the empty-result text. Tapping the result then
        // stores its city code in UserManager.config.currentCity and finishes the screen.
        search.setText("深")
        Device.settle()
        texts = Device.texts(choice)
        assertTrue(texts.contains("深圳市"))
        assertFalse(texts.contains("没有找到该城市"))
        assertTrue(Device.tap(choice, "深圳市"))
        assertEquals("440300", UserManager.config.currentCity.citycode)
        assertTrue(choice.isFinishing)
    }

    @Test
    fun theScreenCanBeDrawnBeforeItsCityListHasAnyRow() {
        // Device.settle is deliberately not called after setup, so the snapshot below draws a
        // frame while the list has no rows. The test passes if drawing does not throw and the list
        // later shows 北京市.
        val choice = Robolectric.buildActivity(CityChoiceActivity::class.java).setup().get()
        // a frame before the list has laid out a row: the pinned group header has no first row
        Device.snapshot(choice, File.createTempFile("city", ".png").apply { deleteOnExit() })
        Device.settle()
        assertTrue(Device.texts(choice).contains("北京市"))
    }

    @Test
    fun sideBarLetterBringsItsFirstCityToTheTopOfTheList() {
        val choice = openChoice()
        val bar = choice.findViewById<SideBar>(R.id.city_side_bar)
        // Aims at the vertical centre of H's band: y = height × (index + 0.5) / count. For
        // example, with H at index 7 of 26 letters on a 520-pixel bar, y = 520 × 7.5 / 26 = 150.
        val y = bar.height * (bar.letters.indexOf("H") + 0.5f) / bar.letters.size
        // A lone ACTION_DOWN at the bar's horizontal centre selects the letter; no ACTION_UP is
        // sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        Device.settle()

        val list = choice.findViewById<RecyclerView>(R.id.rv_city_list)
        // The item at the first visible adapter position must be 杭州市, the first city listed under
        // H.
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        @Suppress("UNCHECKED_CAST")
        val city = (list.adapter as BaseQuickAdapter<City, *>).getItem(first)
        assertEquals("杭州市", city.name)
    }
}
