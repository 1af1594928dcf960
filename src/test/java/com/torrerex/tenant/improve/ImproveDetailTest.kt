/*
 * Covers the rectification order's detail reached from the order list: the list's search narrows
 * to one order and opens it, the detail's urge raises the stored urge count after a confirm
 * dialog, the creator's edit opens the form, and the more menu's revert changes the stored status
 * after confirming. setUp signs in and registers the task and card modules before each test;
 * confirm answers the dialogs and pickFromPopup picks from the popup menu the pages raise.
 */
package com.torrerex.tenant.improve

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.init.TaskModuleInitializer
import app.resource.ResIds
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.improve.detail.ImproveDetailActivity
import com.torrerex.tenant.improve.edit.ImproveEditActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import page.card.CardModuleInitializer
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A rectification order found by the list's search, its detail, and the detail's urge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class ImproveDetailTest {
    /**
     * Built fresh in setUp, so no driver state carries from one test to the next.
     */
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the to-do cards and the detail's cards, as the app's start registers them
        TaskModuleInitializer().onCreate(driver.app)
        CardModuleInitializer().onCreate(driver.app)
    }

    /**
     * Waits for any dialog to be showing, then clicks its confirm view by id; both the urge and
     * the revert ask first.
     */
    private fun confirm() {
        driver.waitUntil(what = "the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(ResIds.tvConfirm).performClick()
    }

    @Test
    fun aFoundOrderOpensItsDetailWhoseUrgeIsSent() {
        ARouter.getInstance().build("/tenant/improve/list").navigation()
        val list = driver.waitFor(ImproveListActivity::class.java)
        driver.waitUntil(what = "the orders") { "问题描述：灭火器过期未更换" in driver.texts() }
        list.findViewById<View>(com.belberio.cpms.R.id.search).performClick()
        val search = driver.waitFor(ImproveListSearchActivity::class.java)
        search.findViewById<EditText>(com.belberio.cpms.R.id.etSearch).apply {
            setText("星巴克")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // This wait shows an order of another shop has left the list, so the next one sees the
        // search's result and not the list as first loaded.
        driver.waitUntil(what = "the other orders gone") { "问题描述：后仓堆放杂物" !in driver.texts() }
        driver.waitUntil(what = "the found order") { "问题描述：灭火器过期未更换" in driver.texts() }
        driver.tap("问题描述：灭火器过期未更换")
        driver.waitFor(ImproveDetailActivity::class.java)
        driver.waitUntil(what = "the order") { driver.texts().containsAll(listOf("星巴克·整改单", "灭火器过期未更换", "催办")) }
        driver.tap("催办")
        confirm()
        // Exactly 1 means the one confirmed urge was stored once for TI1001.
        driver.waitUntil(what = "the urge stored") { driver.server.store.find("tenantImproveOrders", "TI1001")!!.get("urgeCount")?.asInt == 1 }
    }

    @Test
    fun theCreatorsOpenOrderOffersEditWhichOpensTheForm() {
        ARouter.getInstance().build("/tenant/improve/list").navigation()
        driver.waitFor(ImproveListActivity::class.java)
        driver.waitUntil(what = "the orders") { "问题描述：灭火器过期未更换" in driver.texts() }
        driver.tap("问题描述：灭火器过期未更换")
        driver.waitFor(ImproveDetailActivity::class.java)
        driver.waitUntil(what = "the order's edit") { driver.texts().containsAll(listOf("星巴克·整改单", "编辑")) }
        driver.tap("编辑")
        driver.waitFor(ImproveEditActivity::class.java)
        driver.waitUntil(what = "the order's form") { "灭火器过期未更换" in driver.texts() }
    }

    /** Picks [title] in the popup menu on screen (a PopupMenu shows its items as a list in a window of its own). */
    private fun pickFromPopup(title: String) {
        driver.idle()
        // The popup's window is not reachable through the activity, so the window manager's global
        // list of root views is read by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        // Every root view is searched for ListViews and the last found is taken, since the popup's
        // window is added after the page's.
        val list = roots.filterIsInstance<View>().flatMap(::lists).last()
        // Items are matched by toString, which for a menu item gives its title; first() throws if
        // no item has that title.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // performItemClick with the item's view, position and id calls the list's item click
        // listener as a tap would.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }

    @Test
    fun theMoreMenusRevertVoidsTheOrderAfterTheQuestion() {
        ARouter.getInstance().build("/tenant/improve/list").navigation()
        driver.waitFor(ImproveListActivity::class.java)
        driver.waitUntil(what = "the orders") { "问题描述：灭火器过期未更换" in driver.texts() }
        driver.tap("问题描述：灭火器过期未更换")
        val detail = driver.waitFor(ImproveDetailActivity::class.java)
        driver.waitUntil(what = "the order") { driver.texts().containsAll(listOf("星巴克·整改单", "待整改")) }
        detail.findViewById<View>(com.belberio.cpms.R.id.tvMoreAction).performClick()
        pickFromPopup("撤回")
        confirm()
        // The revert is checked in two steps: the stored status becomes 99, then the reloaded page
        // shows the new status label.
        driver.waitUntil(what = "the order voided") { driver.server.store.find("tenantImproveOrders", "TI1001")!!.get("status")?.asInt == 99 }
        driver.waitUntil(what = "the page reloaded") { "已作废" in driver.texts() }
    }
}
