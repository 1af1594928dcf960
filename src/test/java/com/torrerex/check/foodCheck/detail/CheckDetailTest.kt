/*
 * Tests the food check detail page against the fake server, whose store holds one submitted check,
 * T5, with one abnormal item, an inspect time and one checker. The first test reaches the detail
 * from a row on the records tab of the main page. It checks the header texts, then finds the
 * result tab's WebView in the view tree and reads the URL that Robolectric's shadow last loaded,
 * and finally switches to the basic info tab. The second test routes straight to the detail with
 * an id the store lacks and expects only the error state.
 */
package com.torrerex.check.foodCheck.detail

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The food check detail, opened from a row of the check records: its header, the result page and the basic info tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckDetailTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "T5", "taskId": "T5", "taskItemId": "IT5", "shopNo": "L1-01", "shopName": "川味小馆", "operateInspectNo": "SP202611005",
               "status": "SUBMITTED", "abnormalTotal": 1, "inspectTimeText": "2026-12-01", "selectedChecker": [{"userName": "张伟", "userId": "10001"}]}"""
        ).asJsonObject)
    }

    /**
     * Searches the tree depth first, returning the root itself when it is of the class, otherwise
     * the first match among the children in their order. It returns null when nothing matches or
     * the root is not a ViewGroup.
     */
    private fun <T : View> find(root: View, cls: Class<T>): T? = if (cls.isInstance(root)) cls.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    @Test
    fun aRecordOpensItsDetailWithTheResultPageTheBasicInfoAndTheCloseButton() {
        ARouter.getInstance().build("/food/check/main").navigation()
        driver.waitFor(com.torrerex.check.foodCheck.checkList.CheckActivity::class.java)
        driver.tap("检查记录")
        driver.waitUntil(what = "the record") { "待整改" in driver.texts() }
        driver.later(500)
        // The record's row is tapped by its status text, the only 待整改 on the tab.
        driver.tap("待整改")
        val page = driver.waitFor(CheckDetailActivity::class.java)
        driver.waitUntil(what = "the header") { driver.texts().containsAll(listOf("川味小馆·L1-01", "待整改", "张伟", "2026-12-01", "关闭异常")) }
        // the result tab shows the server's result page of this check
        driver.waitUntil(what = "the result page") { find(page.window.decorView, WebView::class.java) != null }
        val web = find(page.window.decorView, WebView::class.java)!!
        // lastLoadedUrl stays null until the WebView loads, and `== true` keeps the wait going
        // meanwhile. The id T5 at the end of the URL ties the page to this check.
        driver.waitUntil(what = "the result url") { shadowOf(web).lastLoadedUrl?.endsWith("h5/food-safety/result?id=T5") == true }
        driver.tap("基础信息")
        // The basic info tab is expected to show the check number from the seeded record.
        driver.waitUntil(what = "the basic info") { driver.texts().containsAll(listOf("检查单号", "SP202611005")) }
    }

    @Test
    fun aCheckTheServerDoesNotKnowShowsTheErrorState() {
        // No record in the store has the id T404, so the server cannot answer with a check.
        ARouter.getInstance().build("/food/check/detail").withString("inspectId", "T404").navigation()
        driver.waitFor(CheckDetailActivity::class.java)
        driver.waitUntil(what = "the error state") { "重试" in driver.texts() }
        // Beyond the retry button, nothing of the seeded check may show, neither its shop name nor
        // the close button.
        assertTrue(driver.texts().none { "川味小馆" in it || it == "关闭异常" })
    }
}
