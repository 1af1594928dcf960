/*
 * Covers the work-order list reached by /task/go/list on a plain Application, against the fake
 * server's seeded orders. The tests read results either from on-screen texts or as a set of
 * work-order ids from TaskViewModel's listAdapter. The filter tests open a popup button and take
 * the latest popup window's content view. They tap an option in it, press its confirm, and wait
 * for the id set to change. Two tests host the /task/go/main fragment in a bare AppCompatActivity
 * and use the activity-scoped TaskViewModel. There they check the mine-tab badge, and that
 * removing the fragment leaves no observers.
 */
package com.belberio.cpms.task.view

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.task.ui.TaskViewModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.belberio.cpms.R
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The work-order list as the workbench opens it: the seeded orders, a row opens its order, the search narrows the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskListTest {

    @Test
    fun theListShowsTheOrdersAndTheSearchNarrowsThem() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/list").navigation()
        val list = driver.waitFor(TaskListActivity::class.java)
        // Both seeded orders must be on screen before a row is tapped.
        driver.waitUntil(what = "the orders") { driver.texts().containsAll(listOf("空调不制冷", "卫生间漏水")) }

        driver.tap("卫生间漏水")
        // The tap's intent is read from what Robolectric recorded as started; the test checks its
        // class and its workOrderId extra, WO202412001 for the 卫生间漏水 row.
        val next = shadowOf(driver.app).nextStartedActivity
        assertEquals(WorkOrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals("WO202412001", next.getStringExtra("workOrderId"))

        driver.later(500)
        list.findViewById<View>(R.id.btnWorkOrderSearch).performClick()
        // From this list the search button opens TaskSearchActivityV2.
        val search = driver.waitFor(TaskSearchActivityV2::class.java)
        search.findViewById<EditText>(R.id.et_search).setText("漏水")
        driver.later(500)
        // Tapping the 问题描述： option runs the search on the description. Its results show in a
        // TaskListActivity, whose window is read here.
        driver.tap("问题描述：")
        val found = driver.waitFor(TaskListActivity::class.java)
        driver.waitUntil(what = "the order found") { "卫生间漏水" in driver.texts(found.window.decorView) }
        assertFalse("空调不制冷" in driver.texts(found.window.decorView))
    }

    /** The list's 筛选 panel (area 租区), then its status popup (待处理): each narrows the list the server sends. */
    @Test
    @Config(qualifiers = "h1600dp") // the 筛选 panel's 区域 row, below the fold of a smaller screen
    fun theAreaAndStatusFiltersNarrowTheList() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/list").navigation()
        val list = driver.waitFor(TaskListActivity::class.java)
        // The same owner gives back the activity's own TaskViewModel instance, so the test sees
        // the list the screen shows.
        val adapter = ViewModelProvider(list)[TaskViewModel::class.java].listAdapter
        // A set is used, so neither order nor duplicates in the adapter affect the checks.
        fun orders() = adapter.data.map { it.getWorkOrderId() }.toSet()
        driver.waitUntil(what = "the orders") { orders().containsAll(listOf("WO202401001", "WO202412001", "WO202412004")) }

        driver.later(500)
        list.findViewById<View>(R.id.btnWorkOrderFilter).performClick()
        // Runs the looper for 300 ms so the popup is up before it is fetched as the latest popup
        // window.
        driver.idle(300)
        val panel = shadowOf(driver.app).latestPopupWindow.contentView
        // The option's label holds a space, 租 区, as the panel shows it.
        driver.tap("租 区", panel)
        driver.later(500)
        panel.findViewById<View>(R.id.btnConfirm).performClick()
        // WO202412001 must drop out while WO202401001 stays, so the wait ends only on the filtered
        // list.
        driver.waitUntil(what = "the rent-area orders") { "WO202412001" !in orders() && "WO202401001" in orders() }
        // With the area filter on, exactly three orders remain.
        assertEquals(setOf("WO202401001", "WO202412004", "WO202412008"), orders())

        driver.later(600)
        list.findViewById<View>(R.id.btnWorkOrderStatus).performClick()
        driver.idle(300)
        val statuses = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("待处理", statuses)
        driver.later(600)
        statuses.findViewById<View>(R.id.btnConfirm).performClick()
        // Adding status 待处理 to the area filter leaves only WO202401001, so the two filters
        // combine.
        driver.waitUntil(what = "the rent-area orders to handle") { orders() == setOf("WO202401001") }
    }

    /** A rule of the user's own from the list-type popup resets the 筛选 panel, and its area (租区) no longer narrows the list. */
    @Test
    @Config(qualifiers = "h1600dp") // the 筛选 panel's 区域 row, below the fold of a smaller screen
    fun aRuleFromTheListTypePopupDropsThePanelsArea() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // The rule is inserted before the list opens, so it is in the first set of filter options
        // fetched.
        driver.server.store.insert("customFilters", JsonObject().apply {
            addProperty("id", "R1"); addProperty("ruleName", "我的规则"); addProperty("pageEnum", "WORK_ORDER_LIST_PAGE")
        })
        RouterHelper.getInstance().build("/task/go/list").navigation()
        val list = driver.waitFor(TaskListActivity::class.java)
        val model = ViewModelProvider(list)[TaskViewModel::class.java]
        fun orders() = model.listAdapter.data.map { it.getWorkOrderId() }.toSet()
        // The popup can offer the rule only once its name is in filterOptions.
        driver.waitUntil(what = "the orders and rules") { "WO202412001" in orders() && "我的规则" in model.filterOptions }

        driver.later(500)
        list.findViewById<View>(R.id.btnWorkOrderFilter).performClick()
        driver.idle(300)
        val panel = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("租 区", panel)
        driver.later(500)
        panel.findViewById<View>(R.id.btnConfirm).performClick()
        driver.waitUntil(what = "the rent-area orders") { "WO202412001" !in orders() && "WO202401001" in orders() }

        driver.later(600)
        list.findViewById<View>(R.id.btnWorkOrderMeDeal).performClick()
        driver.idle(300)
        val types = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("我的规则", types)
        driver.later(600)
        types.findViewById<View>(R.id.btnConfirm).performClick()
        // WO202412001 is back after the rule is picked, so the area chosen earlier no longer
        // applies.
        driver.waitUntil(what = "the orders of every area") { "WO202412001" in orders() }
    }

    /** The to-do page (/task/go/main): the count of the user's own to-dos shows on its first tab, 我的待办. */
    @Test
    fun theMineCountShowsOnTheMineTab() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // setup() takes the bare host to the resumed state before the fragment is added.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The route gives a fragment instance; the cast fails the test if it gives anything else.
        val page = RouterHelper.getInstance().build("/task/go/main").navigation() as Fragment
        // commitNow adds the fragment at once, so its views exist before the model is read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The page's model is scoped to its activity, so the host gives the test the same
        // instance.
        val model = ViewModelProvider(host)[TaskViewModel::class.java]
        driver.later(1_000)
        // The badges are set only after the first load ends, so the values checked are the ones
        // this test sets.
        driver.waitUntil(what = "the first load") { model.loading.value != true }
        // Mine is 5 and all is 9, so if tab 0 shows 5 it is bound to the mine count, not the all
        // count.
        model.myTodoBadge.value = "5"
        model.allTodoBadge.value = "9"
        driver.idle()
        // The !! fails the test if the first tab or its custom view is missing.
        val tab = page.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.customView!!
        assertEquals("5", tab.findViewById<TextView>(R.id.tv_tab_count).text.toString())
    }

    /** The to-do page taken off its activity: the activity's task model no longer holds the page's views. */
    @Test
    fun aRemovedToDoPageLeavesNoObserverOnItsActivity() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = RouterHelper.getInstance().build("/task/go/main").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(host)[TaskViewModel::class.java]
        driver.later(1_000)
        driver.waitUntil(what = "the first load") { model.loading.value != true }
        // commitNow removes the fragment at once, so its observers should be gone when checked.
        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        driver.idle()
        // The model lives on with the host, so any observer still attached would keep the removed
        // page's views.
        assertFalse(model.tabs.hasObservers())
        assertFalse(model.showFilterPopWindow.hasObservers())
    }

    /** The classify popup (分类: the seed's tree) narrows the list to a classify, then the list-type popup to the user's orders. */
    @Test
    fun theClassifyAndListTypePopupsNarrowTheList() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/list").navigation()
        val list = driver.waitFor(TaskListActivity::class.java)
        val model = ViewModelProvider(list)[TaskViewModel::class.java]
        fun orders() = model.listAdapter.data.map { it.getWorkOrderId() }.toSet()
        // The classify tree must be loaded before its popup opens, or there is nothing to tap.
        driver.waitUntil(what = "the orders and classifies") { "WO202412004" in orders() && model.categoriesLoaded.value == true }

        driver.later(500)
        list.findViewById<View>(R.id.btnWorkOrderType).performClick()
        driver.idle(300)
        val classifies = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("空调维修", classifies)
        driver.later(500)
        // This popup's confirm id is btn_confirm, unlike the btnConfirm of the other popups.
        classifies.findViewById<View>(R.id.btn_confirm).performClick()
        driver.waitUntil(what = "the air-conditioning orders") { "WO202412004" !in orders() && orders().isNotEmpty() }
        // The 空调维修 classify leaves nine orders.
        assertEquals(9, orders().size)

        driver.later(600)
        list.findViewById<View>(R.id.btnWorkOrderMeDeal).performClick()
        driver.idle(300)
        val types = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("我负责的工单", types)
        driver.later(600)
        types.findViewById<View>(R.id.btnConfirm).performClick()
        // 我负责的工单 on top of the classify leaves only WO202401001.
        driver.waitUntil(what = "the user's air-conditioning orders") { orders() == setOf("WO202401001") }
        // The list-type button now shows the chosen type.
        assertEquals("我负责的工单", list.findViewById<android.widget.TextView>(R.id.btnWorkOrderMeDeal).text.toString())
    }
}
