/*
 * Drives the check list page, reached through the router, in a Robolectric app: each test signs
 * in, stores the user, navigates to /sale/check/list, waits for CheckActivity and a known check
 * number, then taps by visible text. Filters and the status list open as popup windows, so their
 * texts and taps are scoped to the application's latest popup content view rather than the page
 * beneath. Results are judged only by which check numbers are on screen after the list reloads, or
 * by which page ends up on top.
 */
package com.torrerex.check.list

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.google.gson.JsonParser
import com.torrerex.check.home.CheckHomePageActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The two tabs of /sale/check/list. The shops tab lists the project's shops; a shop opens a new check on it. From the
 * check records tab, the page's search finds checks by shop name, and a check found opens in the check home page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class CheckRecordsTest {
    /**
     * Made anew in setUp, so each test runs against its own driver and the server store it holds.
     */
    private lateinit var driver: AppDriver

    /**
     * Wraps the driver's wait so a failed wait first prints the screen texts, the last toast and
     * the top activity, then rethrows the same AssertionError and still fails the test.
     */
    private fun wait(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast() + " TOP " + driver.top); throw e
    }

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null when the
     * tree has none.
     */
    private fun edit(root: View): EditText? = root as? EditText
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /**
     * Collects every EditText depth-first in child order; a view that is neither an EditText nor a
     * group gives an empty list.
     */
    private fun edits(root: View): List<EditText> = (root as? EditText)?.let { listOf(it) }
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theShopsTabListsTheProjectsShopsAndAShopStartsANewCheck() {
        // Changed in the store before navigating, so the list's first request already sees the
        // shop with these fields.
        driver.server.store.find("shops", "S01")!!.apply { // as the server marks the shops of the sales check
            addProperty("styleType", 2)
            getAsJsonObject("storeInfo").add("goods", JsonParser.parseString("""[{"groupCode": "G0101", "groupName": "堂食"}]"""))
        }
        ARouter.getInstance().build("/sale/check/list").navigation()
        driver.waitFor(CheckActivity::class.java)
        wait(what = "the project's shops") { driver.texts().containsAll(listOf("川味小馆", "麦香烘焙·L1-02")) }
        driver.later(500)
        driver.tap("川味小馆")
        driver.waitFor(CheckHomePageActivity::class.java)
        // The new check's page names the shop together with its number, even though the shops tab
        // listed this shop by name alone.
        wait(what = "the new check's first step") { driver.texts().containsAll(listOf("新增稽查单", "川味小馆·L1-01", "下一步(1/4)")) }
    }

    @Test
    fun theStatusFilterListsTheStatusesAndThePickedOneNarrowsTheChecks() {
        ARouter.getInstance().build("/sale/check/list").navigation()
        driver.waitFor(CheckActivity::class.java)
        driver.later(500)
        driver.tap("稽查记录")
        wait(what = "the project's checks") { "稽查单号：JC202611003" in driver.texts() }
        driver.later(500)
        driver.tap("全部状态")
        // The status list is a popup, read through the shadow application's latest popup window.
        val sheet = shadowOf(driver.app).latestPopupWindow.contentView
        // The full list in order, the all-statuses entry first, so any added, dropped or reordered
        // status fails here.
        assertEquals(listOf("全部状态", "草稿", "已签字草稿", "审核中", "完成稽查", "已失效", "驳回重填", "转办处理中", "转办已处理"), driver.texts(sheet))
        driver.tap("审核中", sheet)
        wait(what = "the checks under approval only") { driver.texts().let { "稽查单号：JC202611002" in it && "稽查单号：JC202611001" !in it && "稽查单号：JC202611003" !in it } }
        // Picking a status both reloads the list and closes the popup.
        assertFalse(shadowOf(driver.app).latestPopupWindow.isShowing)
    }

    @Test
    fun theSearchFindsAShopsChecksAndOneOpens() {
        ARouter.getInstance().build("/sale/check/list").navigation()
        val page = driver.waitFor(CheckActivity::class.java)
        driver.later(500)
        driver.tap("稽查记录")
        wait(what = "the project's checks") { "稽查单号：JC202611001" in driver.texts() }
        driver.later(500)
        page.findViewById<View>(R.id.iv_search).performClick()
        val search = driver.waitFor(CheckListSearchActivity::class.java)
        // The search runs on the keyboard's search action, not on a button; the partial name
        // matches every check of that shop.
        edit(search.window.decorView)!!.apply { setText("川味") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        wait(what = "the shop's checks only") { driver.texts().let { it.containsAll(listOf("稽查单号：JC202611001", "稽查单号：JC202611003")) && "稽查单号：JC202611002" !in it } }
        driver.later(500)
        driver.tap("稽查单号：JC202611001")
        driver.waitFor(CheckHomePageActivity::class.java)
        wait(what = "the check's first step") { "川味小馆·L1-01" in driver.texts() && "下一步(1/4)" in driver.texts() }
    }

    @Test
    fun theTypeFilterNarrowsTheChecksToThePickedType() {
        ARouter.getInstance().build("/sale/check/list").navigation()
        driver.waitFor(CheckActivity::class.java)
        driver.later(500)
        driver.tap("稽查记录")
        wait(what = "the project's checks") { driver.texts().containsAll(listOf("稽查单号：JC202611001", "稽查单号：JC202611002")) }
        driver.later(500)
        driver.tap("筛选")
        val sheet = shadowOf(driver.app).latestPopupWindow.contentView
        // Only the first six texts are compared, the type heading and its five options; the rest
        // of the sheet goes unchecked here.
        assertEquals(listOf("稽查类型", "全部", "营运自查", "联合稽查", "大区抽查", "总部抽查"), driver.texts(sheet).take(6))
        driver.tap("联合稽查", sheet)
        // The picked type takes effect only once the sheet is confirmed.
        driver.tap("确定", sheet)
        wait(what = "the joint checks only") { driver.texts().let { "稽查单号：JC202611002" in it && "稽查单号：JC202611001" !in it && "稽查单号：JC202611005" !in it } }
        assertFalse(shadowOf(driver.app).latestPopupWindow.isShowing)
    }

    @Test
    fun theAmountRangeNarrowsTheChecksToTheirDifferenceAmounts() {
        ARouter.getInstance().build("/sale/check/list").navigation()
        driver.waitFor(CheckActivity::class.java)
        driver.later(500)
        driver.tap("稽查记录")
        wait(what = "the project's checks") { driver.texts().containsAll(listOf("稽查单号：JC202611001", "稽查单号：JC202611002")) }
        driver.later(500)
        driver.tap("筛选")
        val sheet = shadowOf(driver.app).latestPopupWindow.contentView
        // The two amount fields are told apart by their hints; getValue throws if either hint is
        // absent.
        val amounts = edits(sheet).associateBy { it.hint?.toString() }
        amounts.getValue("最低金额").setText("300")
        amounts.getValue("最高金额").setText("2000")
        driver.tap("确定", sheet)
        // With both bounds set, checks 003 and 005 stay while 001 and 002 drop out.
        wait(what = "the checks whose difference is 300 to 2000 only") {
            driver.texts().let { it.containsAll(listOf("稽查单号：JC202611003", "稽查单号：JC202611005")) && "稽查单号：JC202611001" !in it && "稽查单号：JC202611002" !in it }
        }
    }
}
