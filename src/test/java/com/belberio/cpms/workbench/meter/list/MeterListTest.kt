/*
 * Opens the meter reading list through the router, after driver.agree() and a signed-in session.
 * setUp waits until both wells of the server's data are listed, so each test starts from the full
 * list. The tests then narrow the wells by the 未完成 filter, narrow them by a space picked in a
 * popup sheet, and open the meter search from the title bar's right button. Opening a well from
 * the list, or a meter from the search, lands on MireBexActivity. Its meterWellRecordId or meterId
 * shows which one the page was given.
 */
package com.belberio.cpms.workbench.meter.list

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.workbench.meter.mixed.MireBexActivity
import com.belberio.cpms.workbench.meter.search.MeterSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Meter reading (/meter/list/main, the workbench's 水电抄表; its menus registered by the app's start): the month's wells, a space's wells, a well's meters, the search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class MeterListTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/meter/list/main").navigation()
        driver.waitFor(MeterListActivity::class.java)
        // Both wells must be listed before any test taps, since the taps find their targets by
        // text.
        driver.waitUntil(what = "the wells") { driver.texts().containsAll(listOf("B1配电房", "B1水表井")) }
    }

    @Test
    fun theUnfinishedWellsNarrowTheListAndAWellOpensItsMetersReadings() {
        driver.tap("未完成")
        // Only B1配电房 is unfinished, so the filter is known to be applied once B1水表井 has
        // disappeared.
        driver.waitUntil(what = "the unfinished well only") { "B1水表井" !in driver.texts() }
        driver.tap("B1配电房")
        val well = driver.waitFor(MireBexActivity::class.java)
        // A well opened from the list reaches the page with its record id, here w-1.
        assertEquals("w-1", well.meterWellRecordId)
        driver.waitUntil(what = "the meter's reading") { driver.texts(well.window.decorView).containsAll(listOf("DB-0101", "上次读数", "总：9981.5kWh ")) }
    }

    @Test
    fun theSpacePickedNarrowsTheWells() {
        driver.tap("全部空间")
        // The popup's content is read afresh at each use, so every tap goes to the latest popup.
        fun sheet() = shadowOf(driver.app).latestPopupWindow?.contentView
        driver.waitUntil(what = "the buildings") { sheet()?.let { "B座" in driver.texts(it) } == true }
        // The building is picked first, then its floor, then the choice is confirmed with 确 定.
        driver.tap("B座", sheet()!!)
        driver.tap("B1", sheet()!!)
        driver.tap("确 定", sheet()!!)
        // B1水表井 lies in B座's B1 and B1配电房 does not, so the list must keep the first and drop the
        // second.
        driver.waitUntil(what = "the wells of B座's B1") { "B1水表井" in driver.texts() && "B1配电房" !in driver.texts() }
    }

    @Test
    fun aShopsNameFindsItsMeterWhichOpensOnItsWell() {
        // The title bar's right button opens the meter search page.
        driver.top!!.findViewById<android.view.View>(com.belberio.cpms.R.id.button_right).performClick()
        val search = driver.waitFor(MeterSearchActivity::class.java)
        val field = search.window.decorView.findViewById<EditText>(com.belberio.cpms.R.id.et_serach)
        field.setText("麦香")
        // The search runs on the keyboard's search action, as the page gets it from the field, not
        // on a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntil(what = "the water meter") { "SB-0102" in driver.texts(search.window.decorView) }
        // The shop name matches only the water meter, so the electric meter DB-0101 must not
        // appear.
        assertFalse("DB-0101" in driver.texts(search.window.decorView))
        driver.tap("SB-0102")
        val well = driver.waitFor(MireBexActivity::class.java)
        // A meter opened from the search reaches the well page with its meter id, here m-w1.
        assertEquals("m-w1", well.meterId)
        driver.waitUntil(what = "the meter's reading") { driver.texts(well.window.decorView).containsAll(listOf("SB-0102", "总：1203m³ ")) }
    }
}
