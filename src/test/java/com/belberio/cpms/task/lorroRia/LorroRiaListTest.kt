/*
 * Walks the plan rule screens with the full CpmsApplication, so the task module's cards are
 * registered, against the driver's local server store. The first test goes from the list to a
 * rule's detail, issues a task from it, then reopens the detail by planId and finds the issue
 * under the task records tab. The other tests check three things: the filter button toggles its
 * popup, scrolling the records appends the next page of 20 without repeats, and the header shows
 * the rule's job type without a create time label.
 */
package com.belberio.cpms.task.lorroRia

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.storage.PreferenceStore
import auth.AuthApi
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import com.belberio.cpms.task.obnorex.OperationNoticeActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import lorroria.LorroRiaDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** The plan rules as the workbench tile opens them (cards registered by the task module): list, detail, a task issued by hand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class LorroRiaListTest {

    @Test
    fun theListShowsTheRulesAndATaskIssuedFromOneShowsInItsRecords() {
        val driver = AppDriver()
        driver.agree()
        // getUserInfo is called on the signed-in service inside runBlocking, and its data is the
        // user object written to preferences on the next line.
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        // where the login service keeps the user, with the permission to issue by hand
        PreferenceStore(driver.app, "sp_cpms").putObject("user_info", user)
        RouterHelper.getInstance().build("/task/go/plan/rule/list").navigation()
        driver.waitFor(LorroRiaListActivity::class.java)
        driver.waitUntil(what = "the rules") { driver.texts().containsAll(listOf("消防设施月度巡检", "配电房每周巡检")) }

        driver.later(500)
        driver.tap("消防设施月度巡检")
        val detail = driver.waitFor(LorroRiaDetailActivity::class.java)
        driver.waitUntil(what = "its plan") { "消防巡检路线A" in driver.texts(detail.window.decorView) }
        // R.id.btn on the detail page opens the assign page, so the test reaches it by click
        // rather than by route.
        detail.findViewById<View>(R.id.btn).performClick()
        val assign = driver.waitFor(LorroRiaAssignActivity::class.java)
        driver.later(500)
        // Submits without touching the form, so the issue carries the rule's own values; only
        // planId is checked afterwards.
        assign.getViewBinding().btnSubmit.performClick()
        driver.waitUntil(what = "the page to close") { assign.isFinishing }
        // single fails if the submit stored no issue or more than one.
        val issued = driver.server.store.list("planTaskIssues").single()
        assertEquals("pr1", issued.get("planId").asString)

        // The operation notice appears after issuing; waiting for it lets the flow end before the
        // detail is routed again.
        driver.waitFor(OperationNoticeActivity::class.java)

        // read again: the rule's task records
        RouterHelper.getInstance().build("/task/go/plan/rule/detail").withString("planId", "pr1").navigation()
        val again = driver.waitFor(LorroRiaDetailActivity::class.java)
        driver.waitUntil(what = "its tabs") { "任务记录" in driver.texts(again.window.decorView) }
        driver.tap("任务记录", again.window.decorView)
        // A record's visible number is PT- followed by the stored issue's id, so the expected text
        // depends on the id the store assigned.
        driver.waitUntil(what = "the issued task") { "PT-" + issued.get("id").asString in driver.texts(again.window.decorView) }
    }

    @Test
    fun theFilterButtonClosesTheFilterItOpened() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/rule/list").navigation()
        val page = driver.waitFor(LorroRiaListActivity::class.java)
        driver.waitUntil(what = "the rules") { "消防设施月度巡检" in driver.texts() }
        val filter = page.getViewBinding().lorroRiaFilter

        driver.later(1000)
        filter.performClick()
        driver.idle()
        // Robolectric's shadow of the application reports the most recent PopupWindow shown, here
        // the one the filter click opened.
        val window = shadowOf(driver.app).latestPopupWindow
        assertTrue(window.isShowing)
        // the same button closes it again
        driver.later(1000)
        filter.performClick()
        driver.idle()
        // The second click on the same button must both hide the popup and leave the button
        // unchecked.
        assertFalse(window.isShowing)
        assertFalse(filter.isChecked)
    }

    /** More task records than a page (20): scrolled to the end, the records tab appends the next page, each record once. */
    @Test
    fun scrollingTheTaskRecordsLoadsTheNextPage() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        // Seeds 23 issues for pr1 with start days 01 to 23 (i = 0 gives day 01). With a page of
        // 20, the second page must bring exactly the last 3.
        repeat(23) { i ->
            driver.server.store.insert("planTaskIssues", JsonObject().apply {
                addProperty("planId", "pr1"); addProperty("startTime", "2026-12-%02d 09:00:00".format(i + 1))
            })
        }
        RouterHelper.getInstance().build("/task/go/plan/rule/detail").withString("planId", "pr1").navigation()
        val detail = driver.waitFor(LorroRiaDetailActivity::class.java)
        driver.waitUntil(what = "its tabs") { "任务记录" in driver.texts(detail.window.decorView) }
        driver.tap("任务记录", detail.window.decorView)
        // The adapter comes from the activity's own LorroRiaDetailViewModel, so the test reads the
        // same list the records tab binds.
        val adapter = ViewModelProvider(detail)[LorroRiaDetailViewModel::class.java].adapter
        driver.waitUntil(what = "the first page") { adapter.data.size == 20 }
        // Depth-first search of the view tree for the RecyclerView bound to that same adapter
        // instance; it returns null while none is attached.
        fun rows(v: View): RecyclerView? = (v as? RecyclerView)?.takeIf { it.adapter === adapter }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }
        // Waits until rows are laid out, so the scroll below has a list to move.
        driver.waitUntil(what = "the records shown") { rows(detail.window.decorView)?.childCount ?: 0 > 0 }
        // Scrolling to the last item, index 19 of the first page, is what the test relies on to
        // load the next page.
        rows(detail.window.decorView)!!.scrollToPosition(adapter.itemCount - 1)
        driver.waitUntil(what = "the second page") { adapter.data.size > 20 }
        // Another half second lets a repeated load land before counting, so duplicates would show
        // as more than 23 ids or as repeated taskIds.
        driver.idle(500)
        val ids = adapter.data.map { it.taskId }
        assertEquals(23, ids.size)
        // distinct keeps the order, so the lists are equal only if no taskId appears twice.
        assertEquals(ids.distinct(), ids)
    }

    /** The rule's header shows its job type (消防巡检) under a label of its own, not under a create time. */
    @Test
    fun theHeaderDoesNotCallTheRulesTypeACreateTime() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/rule/detail").withString("planId", "pr1").navigation()
        val detail = driver.waitFor(LorroRiaDetailActivity::class.java)
        // Only texts under R.id.header are searched, so a create time label elsewhere on the page
        // cannot fail the check.
        val header = detail.findViewById<View>(R.id.header)
        driver.waitUntil(what = "its header") { "消防巡检" in driver.texts(header) }
        assertFalse("创建时间" in driver.texts(header))
    }
}
