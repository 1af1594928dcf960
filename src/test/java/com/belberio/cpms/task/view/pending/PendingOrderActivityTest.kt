/*
 * Drives the pending order page through the router under Robolectric and checks what it renders
 * against the suspended orders the driver's server returns. Each test first binds the router to
 * the driver's app and signs in, and only then navigates. The first test opens the same route
 * three times: without extras, then with a keyword that one order matches, then with one that none
 * matches. It reads the newest page each time. The second test lists the orders under a German
 * default locale and puts the previous locale back in a finally block, so later tests keep it.
 */
package com.belberio.cpms.task.view.pending

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.util.Locale

/** The pending order page: the suspended orders as cards with their total, and the pending search's keyword narrowing them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingOrderActivityTest {

    @Test
    fun listsSuspendedOrdersAndNarrowsThemByKeyword() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()

        RouterHelper.getInstance().build("/task/go/pending/order").navigation()
        // waitFor hands back the page instance, which is kept so the count line can be read from
        // its binding.
        val page = driver.waitFor(PendingOrderActivity::class.java)
        // The cards arrive asynchronously, so this waits for the second order's number before the
        // snapshot on the next line is taken.
        driver.waitUntil(what = "the suspended orders") { "工单编号: WO202405002" in driver.texts() }
        val shown = driver.texts()
        assertTrue(shown.containsAll(listOf("工单编号: WO202405001", "挂起原因: 等待配件", "挂起原因: 无", "2.0小时", "0小时")))
        // The count line tracks the listed orders: two suspended orders give 共 2 条.
        assertEquals("共 2 条", page.getViewBinding().bottomTips.text.toString())

        // as the pending search opens it for a problem description
        RouterHelper.getInstance().build("/task/go/pending/order")
            .withString("keyword", "漏水").withString("keyword_search_type", "PROBLEM_DESC").navigation()
        // This navigation starts another page on top of the first; after followNext the top
        // activity is read as that new instance.
        driver.followNext()
        val search = driver.top as PendingOrderActivity
        // This waits on the count rather than on a card, because the matching card alone would not
        // show that the other order was dropped: one match gives 共 1 条.
        driver.waitUntil(what = "the searched orders") { "共 1 条" == search.getViewBinding().bottomTips.text.toString() }
        assertTrue("工单编号: WO202405002" in driver.texts())
        // 漏水 matches only WO202405002's problem description, so WO202405001 must be gone.
        assertFalse("工单编号: WO202405001" in driver.texts())

        // a keyword nothing matches leaves the list empty, with its prompt
        RouterHelper.getInstance().build("/task/go/pending/order")
            .withString("keyword", "电梯").withString("keyword_search_type", "PROBLEM_DESC").navigation()
        driver.followNext()
        // No order's description contains 电梯, so the list stays empty and shows its prompt instead
        // of cards.
        driver.waitUntil(what = "the empty prompt") { "暂无记录" in driver.texts() }
    }

    @Test
    fun suspendedHoursAreListedOnADeviceWithDecimalCommas() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // The current default is saved first so the finally block can put it back even when an
        // assertion fails.
        val locale = Locale.getDefault()
        // German formatting writes decimals with a comma, so a locale-formatted 2.0 would come out
        // as 2,0.
        Locale.setDefault(Locale.GERMANY)
        try {
            RouterHelper.getInstance().build("/task/go/pending/order").navigation()
            driver.waitFor(PendingOrderActivity::class.java)
            driver.waitUntil(what = "the suspended orders") { "工单编号: WO202405002" in driver.texts() }
            // The hours must still read with a dot, 2.0小时, whatever the device locale.
            assertTrue("2.0小时" in driver.texts())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
