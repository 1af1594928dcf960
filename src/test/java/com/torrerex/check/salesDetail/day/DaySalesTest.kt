/*
 * Opens check JC202611001 from the shop's check list, passes step one, and on step two opens the
 * day detail twice through the 日明细 row. DaySalesActivity's result is handed back to the home page
 * by hand with request code 200, then the main looper is idled so the month row takes it. After
 * the shop figure is typed, step two is saved, and the stored month's per-day diffFlag values are
 * read back from the server store.
 */
package com.torrerex.check.salesDetail.day

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.torrerex.check.home.CheckHomePageActivity
import com.torrerex.check.list.CheckListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The daily sales of a month (DaySalesActivity, /sale/check/day/sales) from step two's month row: the server's days
 * are listed; a day marked as differing goes back to the month and is saved with the step; opened again, the page
 * shows the month's own days, not asking the server again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class DaySalesTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    private fun openDays(home: CheckHomePageActivity): DaySalesActivity {
        driver.later(500)
        driver.tap("日明细")
        val days = driver.waitFor(DaySalesActivity::class.java)
        // The three November 2025 days the server returns for the month.
        waitDbg(what = "the days") { listOf("2025-11-01", "2025-11-02", "2025-11-03").all { it in driver.texts() } }
        return days
    }

    private fun back(home: CheckHomePageActivity, days: DaySalesActivity) {
        driver.later(500)
        // The page's button closes the day list with its result.
        days.findViewById<View>(R.id.btn).performClick()
        waitDbg(what = "the month") { days.isFinishing }
        // The day list's result code and intent reach the home page only through this call.
        shadowOf(home).callOnActivityResult(200, shadowOf(days).resultCode, shadowOf(days).resultIntent)
        driver.idle()
    }

    @Test
    fun aDayMarkedAsDifferingIsKeptWithTheMonthAndSavedWithStepTwo() {
        ARouter.getInstance().build("/sale/check/list/activity").withString("shopNo", "L1-01").navigation()
        driver.waitFor(CheckListActivity::class.java)
        waitDbg(what = "the check list") { "JC202611001" in driver.texts() }
        driver.tap("JC202611001")
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        waitDbg(what = "step one") { "下一步(1/4)" in driver.texts() && "川味小馆·L1-01" in driver.texts() }
        driver.tap("下一步(1/4)")
        waitDbg(what = "step two") { "52000.00" in driver.texts() }

        var days = openDays(home)
        driver.later(500)
        // Tapping a day marks it as differing.
        driver.tap("2025-11-02")
        back(home, days)

        // the month keeps its days: opened again, the page shows them, not the server's changed figures
        driver.server.store.find("saleDays", "d1")!!.addProperty("companySaleSumFormat", "9,999.00")
        days = openDays(home)
        // The day keeps its first figure, so this list came from the month itself, not from a new
        // server request.
        assertTrue("1,800.00" in driver.texts() && "9,999.00" !in driver.texts())
        back(home, days)

        fun edits(v: View): List<EditText> = (v as? EditText)?.let(::listOf) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        // Step two needs the shop figure; focus is cleared after typing so the row keeps the
        // value.
        edits(home.window.decorView).single().apply { requestFocus(); setText("51800"); clearFocus() }
        driver.later(500)
        driver.tap("下一步(2/4)")
        // Two saved steps mean step one and step two are both stored.
        waitDbg(what = "step two saved") { driver.server.store.find("saleChecks", "9001")!!.getAsJsonArray("savedSteps").size() == 2 }
        val month = driver.server.store.find("saleChecks", "9001")!!.getAsJsonObject("sales").getAsJsonArray("performanceGroupList")[0]
            .asJsonObject.getAsJsonArray("performanceMonthList")[0].asJsonObject
        // One flag per day in day order, Y only for the tapped second day.
        assertEquals(listOf("N", "Y", "N"), month.getAsJsonArray("performanceDayList").map { it.asJsonObject.get("diffFlag").asString })
    }

    private fun waitDbg(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast() + " TOP " + driver.top); throw e
    }
}
