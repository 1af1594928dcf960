package com.belberio.cpms

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.inspection.api.WorkOrderApi
import app.shop2.ShopSearchViewModel
import com.belberio.cpms.task.todo.TodoTagManagerActivity
import com.torrerex.shop.home.v2.ShopTagManagerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The tag managers of the shop tab and the todo tab: a tag dragged to the front is saved and the next tag list has it first (the todo tab's row at once). */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class TagManagersTest {

    private lateinit var driver: AppDriver
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        main = driver.waitFor(MainActivity::class.java)
    }

    /** Drags the grid's cell [from] onto [to], as ItemTouchHelper reports a drag to its callback. */
    private fun drag(grid: RecyclerView, from: Int, to: Int) {
        // Attaching an ItemTouchHelper adds it to the grid as an item decoration, so it is found
        // among them. single() fails if there is none or more than one.
        val helper = (0 until grid.itemDecorationCount).map(grid::getItemDecorationAt).filterIsInstance<ItemTouchHelper>().single()
        // The callback sits in a private field and is read by reflection, so onMove can be called
        // just as a real drag reports it.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Both positions must have laid-out view holders. A position with none gives null, and the
        // !! fails there.
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(from)!!, grid.findViewHolderForAdapterPosition(to)!!)
        driver.later(500) // the click gate of debounced views
    }

    @Test
    fun theShopTabsKeepTheOrderSetInTheTagManager() {
        driver.tap(main.getString(R.string.tab_shop))
        driver.waitUntil(what = "the tabs") { driver.texts().containsAll(listOf("餐饮", "零售")) }
        main.findViewById<View>(R.id.ivTagSort).performClick()
        val manager = driver.reach(ShopTagManagerActivity::class.java)
        // After cell 2 is moved onto cell 0, the saved list must begin with the dragged tag, 零售.
        drag(manager.findViewById(R.id.recyclerView), 2, 0)
        manager.findViewById<View>(R.id.tvOk).performClick()
        driver.waitUntil(what = "the save") { manager.isFinishing }
        // The order is read back from the server, not the grid, so the check proves the order was
        // saved rather than only redrawn.
        val tabs = runBlocking { ShopSearchViewModel().fetchNodes().first() }.data!!.children!!.map { it.title }
        assertEquals(listOf("零售", "全部", "餐饮"), tabs)
    }

    @Test
    fun theTodoTagsKeepTheOrderSetInTheTagManager() {
        driver.tap(main.getString(R.string.tab_home))
        driver.waitUntil(what = "the tags") { driver.texts().containsAll(listOf("报修", "巡检")) }
        main.findViewById<View>(R.id.sort_tag).performClick()
        val manager = driver.reach(TodoTagManagerActivity::class.java)
        // Moving cell 1 onto 0 must leave 巡检 ahead of 报修 in the stored label list.
        drag(manager.findViewById(R.id.recyclerView), 1, 0)
        manager.findViewById<View>(R.id.tvOk).performClick()
        driver.waitUntil(what = "the save") { manager.isFinishing }
        val tags = runBlocking { WorkOrderApi.api.getLabelList().first() }.data!!.children!!.map { it.title }
        assertEquals(listOf("巡检", "报修"), tags)
        shadowOf(main).callOnActivityResult(200, shadowOf(manager).resultCode, shadowOf(manager).resultIntent)
        driver.toFront(main)
        // Exact list equality also checks that rv_tags shows no tags beyond these two.
        driver.waitUntil(what = "the tab's tags in the new order") { driver.texts(main.findViewById(R.id.rv_tags)) == listOf("巡检", "报修") }
    }
}
