/*
 * Opens plan job pj1 by route, goes from its search icon to the search page, and submits keywords
 * through the field's IME search action. The generic find helper locates the search field. The
 * assertions read either the texts shown or the result list's adapter count. The second test first
 * rewrites the stored job as ordered, with priorities on its unfinished tasks, then checks that a
 * keyword matching a later task still shows it. The h1600dp qualifier gives a 1600dp tall screen.
 */
package com.belberio.cpms.task.obnorex

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.dialog3.LoadingDialogHelper
import com.belberio.cpms.CpmsApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Searching a plan job's task items by name from the job's page: the detail page hands its detail on, and only matching tasks stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class ObnoRexDetailSearchActivityTest {

    /**
     * Depth-first search for the first view of the given class, the view itself included; cast
     * keeps the result typed as T.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    // the loading dialog is the app's static: a later test's app would close this one's window
    @After
    fun closeLoading() = LoadingDialogHelper.dismissDialog()

    @Test
    fun searchKeepsTheMatchingTasks() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj1").withString("workOrderId", "wo-pj1").navigation()
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its tasks") { "1号楼消防栓检查" in driver.texts(detail.window.decorView) }
        driver.later(500)
        detail.getViewBinding().ivSearch.performClick()
        val page = driver.waitFor(ObnoRexDetailSearchActivity::class.java)
        val input = find(page.window.decorView, EditText::class.java)!!

        input.setText("1号楼")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // idle(300) lets the search's posted work run before the texts are read, since no
        // waitUntil guards these checks.
        driver.idle(300)
        val shown = driver.texts()
        assertTrue(shown.contains("1号楼消防栓检查"))
        assertTrue(shown.contains("1号楼烟感检查"))
        // The 2号楼 task must be gone while both 1号楼 tasks stay, so the list is narrowed by the
        // keyword.
        assertFalse(shown.contains("2号楼配电房巡检"))

        input.setText("地下车库")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.idle(300)
        // Nothing matches 地下车库, so the result adapter must hold zero items. An empty list shows no
        // texts, so the count is read from the adapter.
        assertEquals(0, page.findViewById<androidx.recyclerview.widget.RecyclerView>(
            app.task.resources.ViewIds.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun aSingleMatchOfAnOrderedJobIsShown() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        // the job's tasks are done in order: 消防栓 first, then 配电房
        val job = driver.server.store.find("planJobs", "pj1")!!
        // The job is changed in the server store before the page opens, so the detail loads it as
        // ordered.
        job.addProperty("isOrdered", true)
        // Priorities follow array order: the first unfinished task gets 1, the second 2, and so
        // on.
        job.getAsJsonArray("unfinishedTasks").forEachIndexed { i, task -> task.asJsonObject.addProperty("priority", i + 1) }
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj1").withString("workOrderId", "wo-pj1").navigation()
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its tasks") { "1号楼消防栓检查" in driver.texts(detail.window.decorView) }
        driver.later(500)
        detail.getViewBinding().ivSearch.performClick()
        val page = driver.waitFor(ObnoRexDetailSearchActivity::class.java)
        val input = find(page.window.decorView, EditText::class.java)!!

        input.setText("配电房")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.idle(300)
        // 配电房 matches only the later task, so the single result shown is not the first in order.
        assertTrue(driver.texts().contains("2号楼配电房巡检"))
    }
}
