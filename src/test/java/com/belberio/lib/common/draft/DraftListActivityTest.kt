/*
 * Exercises the drafts box page together with the DraftManager store it reads. setUp clears the
 * stored id list, so drafts from earlier tests do not show. The draft helper builds beans that
 * differ only in id, title and timestamp. rows lays the list out by hand and binds each child as
 * an ItemDraftBinding. The last three tests call DraftManager directly: saving replaces by id, a
 * listed id with no stored draft is dropped, and form array paths resolve through nested objects.
 */
package com.belberio.lib.common.draft

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.draft.DraftManager
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.view.webview.WebViewActivity
import com.belberio.cpms.lib_common.databinding.ItemDraftBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver

/** The drafts box: what a form saved shows, newest first, opens its task page, and deleting takes it out of the store too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraftListActivityTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
        DraftManager.saveIdList(arrayListOf())
    }

    /**
     * The timestamp string decides the order in the box: "2000" must list above "1000" in the
     * first test.
     */
    private fun draft(id: String, title: String, timestamp: String) =
        DraftBean(id, title, "submit_form_data", "2026-12-14 10:00", timestamp, "desc $title", "{}")

    private fun rows(activity: DraftListActivity): List<ItemDraftBinding> {
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(activity.window.decorView)!!
        // Without this measure and layout pass, the RecyclerView would have no child views and
        // rows would return an empty list. measure(0, 0) passes UNSPECIFIED specs of size zero.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { ItemDraftBinding.bind(list.getChildAt(it)) }
    }

    @Test
    fun savedDraftsShowNewestFirstAndDeleteRemovesThem() {
        DraftManager.saveDraft(draft("d1", "巡检表A", "1000"))
        DraftManager.saveDraft(draft("d2", "巡检表B", "2000"))
        val activity = driver.launch(DraftListActivity::class.java)
        driver.waitUntil(what = "drafts listed") { rows(activity).size == 2 }
        assertEquals(listOf("巡检表B", "巡检表A"), rows(activity).map { it.tvTitle.text.toString() })

        // Deleting the top row (d2) must remove it both from the screen and from the stored id
        // list, leaving only d1.
        rows(activity)[0].tvDelete.performClick()
        driver.idle()
        assertEquals(listOf("巡检表A"), rows(activity).map { it.tvTitle.text.toString() })
        assertEquals(listOf("d1"), DraftManager.getIdList())
    }

    @Test
    fun aDraftSavedWhileTheEmptyBoxWasAwayShowsWithoutTheEmptyView() {
        val box = driver.launch(DraftListActivity::class.java)
        driver.waitUntil(what = "the empty box") { "暂无记录" in driver.texts(box.window.decorView) }
        // The box is paused and stopped by hand, a draft is saved, then the box is restarted and
        // resumed. This checks that the page reloads on return and drops its empty view once the
        // single row shows.
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(box); callActivityOnStop(box) }
        DraftManager.saveDraft(draft("d1", "巡检表A", "1000"))
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnRestart(box); callActivityOnStart(box); callActivityOnResume(box) }
        driver.waitUntil(what = "the draft listed") { rows(box).size == 1 }
        assertFalse("暂无记录" in driver.texts(box.window.decorView))
    }

    @Test
    fun theWebPagesDraftsEntryOpensTheBoxAndADraftOpensItsTaskPage() {
        // The draft carries a task URL on the test server, so the page it opens can be compared
        // against WebViewActivity's web_url extra.
        DraftManager.saveDraft(draft("d1", "巡检表A", "1000").copy(taskUrl = driver.server.baseUrl + "h5/task.html?id=d1"))
        RouterHelper.getInstance().build("/common/go/webView").withString("web_url", driver.server.baseUrl + "h5/home.html").navigation()
        val web = driver.waitFor(WebViewActivity::class.java)
        fun find(v: View): NestedScrollWebView? = v as? NestedScrollWebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Startup messages are flushed first. Then a draftOpen bridge call with callback id cb_1
        // is handed in as if from the page, and that call must open the drafts box.
        find(web.window.decorView)!!.apply { flushStartupMessages() }
            .handleMessageFromPage("""{"handlerName":"draftOpen","data":"{}","callbackId":"cb_1"}""")
        val box = driver.waitFor(DraftListActivity::class.java)
        driver.waitUntil(what = "the draft listed") { rows(box).size == 1 }

        // Clicking the row's content area, not its delete button, must start a new WebViewActivity
        // on the draft's task URL.
        rows(box)[0].dragContent.performClick()
        val task = driver.waitFor(WebViewActivity::class.java)
        assertEquals(driver.server.baseUrl + "h5/task.html?id=d1", task.intent.getStringExtra("web_url"))
    }

    @Test
    fun saveDraftKeepsOneEntryPerId() {
        // Saving id d1 twice must leave one id entry, and the second title must win.
        DraftManager.saveDraft(draft("d1", "旧", "1"))
        DraftManager.saveDraft(draft("d1", "新", "2"))
        assertEquals(listOf("d1"), DraftManager.getIdList())
        assertEquals("新", DraftManager.loadDraft("d1")!!.title)
    }

    @Test
    fun aListedIdWithoutItsDraftIsDropped() {
        // The id list names a draft that was never saved. loadDraft returns null, and afterwards
        // the id list is empty.
        DraftManager.saveIdList(arrayListOf("gone"))
        assertNull(DraftManager.loadDraft("gone"))
        assertTrue(DraftManager.getIdList().isEmpty())
    }

    @Test
    fun formArrayPathsFollowNestedObjects() {
        val form = org.json.JSONObject("""{"a":{"b":{"photos":[{"localFilePath":"/x.jpg"}]}}}""")
        // The path a→b→photos reaches an array of length 1. A missing middle key gives null, and
        // so does a path that ends on an object instead of an array.
        assertEquals(1, DraftManager.resolveFormArray(listOf("a", "b", "photos"), form)!!.length())
        assertNull(DraftManager.resolveFormArray(listOf("a", "missing", "photos"), form))
        assertNull(DraftManager.resolveFormArray(listOf("a"), form))
    }
}
