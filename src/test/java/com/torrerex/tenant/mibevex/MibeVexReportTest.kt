/*
 * Opens the confirm and submit edit pages for non-rent sales reports directly by route, each with
 * its day in the string_1 extra. The views helper flattens a view tree. clickText finds a TextView
 * by exact text, climbs to the nearest ancestor that has a click listener, clicks it and idles the
 * driver. The first test edits one confirmed value and submits, then checks rows mb1 and mb2 in
 * the store and that reopening the page shows its empty state. The second submits the not-reported
 * page unchanged and checks the toast, the untouched row mb3 and that the page stays open.
 */
package com.torrerex.tenant.mibevex

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.torrerex.tenant.mibevex.edit.MibeVexConfirmEditActivity
import com.torrerex.tenant.mibevex.edit.MibeVexSubmitEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.time.LocalDate

/** Non-rent sales reports: confirming what tenants reported, and the not-reported page's check before it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MibeVexReportTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun clickText(root: View, text: String) {
        // first throws NoSuchElementException when no TextView shows exactly this text.
        var view: View = views(root).first { it is TextView && it.text.toString() == text }
        // The label often has no listener of its own, so the walk climbs to its clickable
        // container. If no ancestor has one, it reaches a parent that is not a View and the cast
        // fails.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idling 300 ms lets the click's work run before the caller checks its result.
        driver.idle(300)
    }

    /** The confirm page, as the to-confirm tab opens it for yesterday's reports. */
    private fun openConfirm(): View {
        // The confirm page gets the literal YESTERDAY in string_1, while the submit page in the
        // other test gets a date string.
        RouterHelper.getInstance().build("/mibevex/edit/confirm").withString("string_1", "YESTERDAY").navigation()
        return driver.waitFor(MibeVexConfirmEditActivity::class.java).window.decorView
    }

    @Test
    fun confirmedSalesAreStoredAndNotAskedAgain() {
        val root = openConfirm()
        driver.waitUntil(what = "reported rows") { driver.texts(root).containsAll(listOf("星巴克", "优衣库")) }
        assertFalse("海底捞" in driver.texts(root))
        // 45000.0 is the stored confirmed sales written as a Double. The fields fill after the
        // rows, hence a separate wait.
        driver.waitUntil(what = "confirmed sales") { views(root).any { it is EditText && it.text.toString() == "45000.0" } }
        (views(root).first { it is EditText && it.text.toString() == "45000.0" } as EditText).setText("45500")
        clickText(root, "确认提交")

        // The test waits on the status first, so the stored values are read only after the save.
        driver.waitUntil(what = "confirm stored") { driver.server.store.find("mibevexReports", "mb2")!!.get("status").asString == "CONFIRMED" }
        val uniqlo = driver.server.store.find("mibevexReports", "mb2")!!
        // The entered 45500 comes back as 45500.0, compared within 0.001.
        assertEquals(45500.0, uniqlo.get("confirmedRetailSales").asDouble, 0.001)
        // The transaction count was not edited, yet it is stored as 118 alongside the confirmed
        // sales.
        assertEquals(118, uniqlo.get("confirmedTransactionCount").asInt)
        // The other row, mb1, is confirmed by the same submit.
        assertEquals("CONFIRMED", driver.server.store.find("mibevexReports", "mb1")!!.get("status").asString)

        // the next read finds nothing left to confirm: the list's empty state shows
        val again = openConfirm()
        driver.waitUntil(what = "empty list") {
            // Views without an id are skipped, since getResourceEntryName throws for NO_ID; only a
            // shown view named emptyView counts.
            views(again).any { it.id != View.NO_ID && it.isShown && it.resources.getResourceEntryName(it.id) == "emptyView" }
        }
        assertFalse(driver.texts(again).any { it == "星巴克" || it == "优衣库" })
    }

    @Test
    fun unreportedRowsWithoutConfirmedValuesAreNotSent() {
        // LocalDate.toString gives the ISO year-month-day form of the day before today.
        val yesterday = LocalDate.now().minusDays(1).toString()
        RouterHelper.getInstance().build("/mibevex/edit/submit").withString("string_1", yesterday).navigation()
        val edit = driver.waitFor(MibeVexSubmitEditActivity::class.java)
        val root = edit.window.decorView
        driver.waitUntil(what = "unreported rows") { driver.texts(root).containsAll(listOf("海底捞", "喜茶")) }

        // Submitted with no values entered, which triggers the page's check for unfilled fields.
        clickText(root, "确认提交")

        // the app's toasts (ToastUtils) carry their text in their own view
        val toast = ShadowToast.getLatestToast()?.view?.let { views(it) }.orEmpty().filterIsInstance<TextView>()
        // Empty TextViews in the toast's view are dropped, so exactly one non-empty message must
        // remain.
        assertEquals(listOf("存在未填项，请检查并输入"), toast.map { it.text.toString() }.filter { it.isNotEmpty() })
        val row = driver.server.store.find("mibevexReports", "mb3")!!
        assertEquals("UNREPORTED", row.get("status").asString)
        // The refused submit wrote no confirmed sales to the row.
        assertNull(row.get("confirmedRetailSales"))
        // The page stays open, so the user can fill the missing values.
        assertFalse(edit.isFinishing)
    }
}
