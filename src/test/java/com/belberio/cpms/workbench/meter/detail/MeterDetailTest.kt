package com.belberio.cpms.workbench.meter.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import com.belberio.cpms.workbench.meter.mixed.MireBexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A meter's reading detail (/meter/detail) as the well page's record opens it: 更多 > 详情, then its tabs and months. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class MeterDetailTest {
    private lateinit var driver: AppDriver
    private lateinit var detail: GarsaRelActivity

    private fun texts() = driver.texts(detail.window.decorView)

    @Before
    fun openTheDetailFromTheRecord() {
        driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/meter/detail/mixed/main").withString("meterWellRecordId", "w-1").navigation()
        val well = driver.waitFor(MireBexActivity::class.java)
        driver.waitUntil(what = "the record's menu") { "更多" in driver.texts(well.window.decorView) }
        driver.tap("更多")
        pickFromPopup("详情")
        detail = driver.waitFor(GarsaRelActivity::class.java)
        assertEquals("m-z1", detail.meterInfo?.meterId)
    }

    /** Picks [title] in the popup menu on screen (the page's PopupMenu shows its items as a list in a window of its own). */
    private fun pickFromPopup(title: String) {
        driver.idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        val list = roots.filterIsInstance<View>().flatMap(::lists).last()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }

    @Test
    fun theTabsShowTheMetersInfoAndItsLastAndCurrentReadings() {
        driver.waitUntil(what = "the basic info") { texts().containsAll(listOf("DB-0101", "普通电表", "是否智能表")) }
        driver.tap("上期抄表")
        driver.waitUntil(what = "the last reading") { "总：9981.5kWh " in texts() }
        driver.tap("本期抄表")
        driver.waitUntil(what = "this month's reading") { texts().containsAll(listOf("李娜", "总：9996.2kWh ")) }
    }

    /** The month before: its detail is asked for; that month's reading is the current one, the one before it the last, and its menu stays. */
    @Test
    fun thePreviousMonthShowsThatMonthsReadings() {
        driver.waitUntil(what = "this month") { texts().containsAll(listOf("2026年12月", "李娜")) }
        detail.findViewById<View>(R.id.previous).performClick()
        driver.waitUntil(what = "November's readings") { texts().containsAll(listOf("2026年11月", "总：9981.5kWh ", "总：9850.0kWh ")) }
        assertFalse("李娜" in texts())
        assertTrue("更多" in texts())
    }
}
