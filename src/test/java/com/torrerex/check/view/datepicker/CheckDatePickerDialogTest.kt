package com.torrerex.check.view.datepicker

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.checkreceipt.CheckStatusResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouterHelper
import testing.AppDriver
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The sales check's date range picker, as the check's step two opens it (CheckDatePickerDialog.show over the page on
 * top) with the check's dates: its months, the days picked in day mode, a day outside the check's dates refused, and
 * the page made again from its saved state while the picker is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1800dp")
class CheckDatePickerDialogTest {
    private val driver = AppDriver()
    private var picked: String? = null

    private fun seconds(month: Int, day: Int) =
        (Calendar.getInstance().apply { set(2025, month, day, 12, 0) }.timeInMillis / 1000).toString()

    /** Opens the picker for a check that may cover 1 to 25 March 2025, the calendar starting in March 2025. */
    private fun open(): View {
        RouterHelper.init(driver.app)
        com.blankj.utilcode.util.Utils.init(driver.app)
        driver.launch(AppCompatActivity::class.java)
        val response = CheckStatusResponse(null, null, seconds(2, 1), seconds(2, 25), seconds(2, 10), null)
        CheckDatePickerDialog.show(response, "销售稽查") { start, end ->
            picked = SimpleDateFormat("yyyy-MM-dd").run { format(start.time) + " " + format(end.time) }
        }
        driver.waitUntil(what = "the picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun tap(text: String, root: View) {
        driver.tap(text, root)
        driver.later(500)
    }

    @Test
    fun theDaysPickedInDayModeComeBackInOrderOnConfirm() {
        val picker = open()
        assertEquals(listOf("2025年", "1月", "2月", "3月"), driver.texts(picker).filter { Regex("2025年|\\d+月").matches(it) }.take(4))
        tap("选日", picker)
        assertEquals("2025年3月", driver.texts(picker).single { it.startsWith("2025年") })
        tap("20", picker)
        tap("15", picker)
        assertEquals("03-15 至 03-20", driver.texts(picker).single { "至" in it })
        tap("确定", picker)
        assertEquals("2025-03-15 2025-03-20", picked)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aDayOutsideTheCheckDatesIsRefused() {
        val picker = open()
        tap("选日", picker)
        tap("28", picker)
        assertEquals("非可选日期", ShadowToast.getLatestToast()?.view?.let { driver.texts(it) }?.firstOrNull())
        assertEquals("请选择开始稽查日期", driver.texts(picker).last())
        tap("请选择开始稽查日期", picker)
        assertNull(picked)
    }

    @Test
    fun aPageMadeAgainWhileThePickerIsOpenStaysWithThePickerClosed() {
        open()
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(driver.top!!, state)
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup(state).get()
        driver.idle()
        assertEquals(emptyList<Any>(), page.supportFragmentManager.fragments)
    }
}
