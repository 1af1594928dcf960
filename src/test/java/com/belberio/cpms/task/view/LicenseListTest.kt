/*
 * Covers the construction-licence list on a plain Application against the fake server's
 * licenseApplications. From the tests, 星光咖啡 is WO-L2 and 川味小馆 is WO-L1. openFromList sets up the
 * router, signs in, waits for both shops on the list, taps one and waits for its 待审核 status.
 * traceEmptyView searches the view tree depth-first for an attached EmptyView. The approval test
 * uses it before approving WO-L2 and expects status 13, and reopening shows the record. The search
 * test narrows the list to 星光咖啡. The transfer test hands WO-L1 to 李娜 and checks the stored
 * handler.
 */
package com.belberio.cpms.task.view

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.model.PositionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.belberio.lib.common.view.EmptyView
import com.belberio.lib.service.ICommunityService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The construction licences as the workbench tile opens them: the seeded applications, one approved (its 审批记录 empty before, the approval in it after) or handed on, a shop's found by the search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseListTest {
    /**
     * JUnit makes a new instance per test, so each test has a fresh driver and store.
     */
    private val driver = AppDriver()

    private fun openFromList(shop: String): LicenseHandleDetailActivity {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/license/list").navigation()
        driver.waitFor(LicenseListActivity::class.java)
        // Both seeded shops must show before the tap, so the list is fully bound.
        driver.waitUntil(what = "the applications") { driver.texts().containsAll(listOf("申请店铺：川味小馆", "申请店铺：星光咖啡")) }
        driver.later(500)
        // Rows are tapped by their full text, which includes the 申请店铺： prefix.
        driver.tap("申请店铺：$shop")
        val page = driver.waitFor(LicenseHandleDetailActivity::class.java)
        // the refuse button shows before the answer; the status comes with it
        driver.waitUntil(what = "the application") { page.findViewById<TextView>(R.id.tvStatus).text == "待审核" }
        return page
    }

    /** The empty view of the 审批记录 tab's list, once the list is bound with no records. */
    private fun traceEmptyView(root: View): EmptyView? = when (root) {
        is EmptyView -> root.takeIf { it.isAttachedToWindow }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { traceEmptyView(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anApprovalNeedsAReasonAndIsStored() {
        val page = openFromList("星光咖啡")
        // no records yet: the 审批记录 tab shows its empty view (the icon and the view's tip), not the drawable's path
        driver.tap("审批记录")
        // The records list binds after the tab opens, so the empty view is polled for, then
        // fetched again for its checks.
        driver.waitUntil(what = "the empty records") { traceEmptyView(page.window.decorView) != null }
        val empty = traceEmptyView(page.window.decorView)!!
        assertNotNull(empty.binding.ivEmpty.drawable)
        assertEquals("暂无数据", empty.binding.tvTip.text.toString())
        assertFalse(driver.texts().any { "no_content_d" in it })
        driver.tap("申请信息")
        page.findViewById<View>(R.id.btnPass).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The confirm button starts disabled and turns on only once a reason is typed.
        assertFalse(dialog.findViewById<View>(R.id.btn).isEnabled)
        dialog.findViewById<EditText>(R.id.etInput).setText("资料齐全")
        driver.later(500)
        dialog.findViewById<View>(R.id.btn).performClick()
        driver.waitFor(TaskResultActivity::class.java)
        // Approval leaves status 13 on WO-L2, where the refusal test sees 14 on WO-L1.
        assertEquals(13, driver.server.store.find("licenseApplications", "WO-L2")!!.get("status").asInt)

        // Reopening by route reads the stored record again instead of the page's own state.
        RouterHelper.getInstance().build("/task/go/license/handle/detail").withString("workOrderId", "WO-L2").navigation()
        val again = driver.waitFor(LicenseHandleDetailActivity::class.java)
        driver.waitUntil(what = "the approved application") { again.findViewById<TextView>(R.id.tvStatus).text == "审核通过" }
        // Once approved, the pass button shows the app's complete_text.
        assertEquals(driver.app.getString(R.string.complete_text), again.findViewById<TextView>(R.id.btnPass).text)
        // the approval is in its 审批记录, with its reason and who gave it
        driver.tap("审批记录")
        driver.waitUntil(what = "the approval's record") { driver.texts().containsAll(listOf("资料齐全", "处理人：张伟")) }
    }

    @Test
    fun theListsSearchFindsAShopsApplication() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/license/list").navigation()
        val list = driver.waitFor(LicenseListActivity::class.java)
        driver.later(500)
        list.findViewById<View>(R.id.btnWorkOrderSearch).performClick()
        val search = driver.waitFor(TaskSearchActivity::class.java)
        search.findViewById<EditText>(R.id.etSearch).apply { setText("星光") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntil(what = "the shop's application") { "申请店铺：星光咖啡" in driver.texts() }
        assertFalse("申请店铺：川味小馆" in driver.texts())
    }

    @Test
    fun aTransferHandsTheApplicationToTheChosenEmployee() {
        val page = openFromList("川味小馆")
        // the project the contacts come from, as the position page picks it
        runBlocking { ARouter.getInstance().navigation(ICommunityService::class.java).searchCommunities(PositionInfo("p1", "工程主管")).first() }
        page.findViewById<View>(R.id.btnTransform).performClick()
        val contacts = driver.waitFor(ContactListActivity::class.java)
        driver.waitUntil(what = "the candidates") { "李娜" in driver.texts(contacts.window.decorView) }
        driver.tap("李娜")
        contacts.findViewById<View>(R.id.btn).performClick()
        // The contact list's result is passed to the detail page by hand with request code 200.
        shadowOf(page).callOnActivityResult(200, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        driver.waitFor(TaskResultActivity::class.java)
        val stored = driver.server.store.find("licenseApplications", "WO-L1")!!
        // 10002 is now the handler, and canHandle is false for it.
        assertEquals("10002", stored.get("handlerId").asString)
        assertFalse(stored.get("canHandle").asBoolean)
    }
}
