/*
 * Drives the work-order classify list through the app as the work-order editor would open it, and
 * checks the alpha side bar on it. It seeds twelve classifies into the test server, navigates by
 * route, and waits for rows to load. It then reads the bar's letters, touches one letter's slot,
 * and checks that the list and the bubble follow. Finally it taps a row and reads the pick from
 * the event bus.
 */
package com.belberio.lib.common.view.alphaSideBar

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event.EventBus
import app.resource.ResIds
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.view.ClassifyListActivity
import com.google.gson.JsonObject
import form2.WorkOrderClassify as ClassifyItem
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

/** The alpha side bar where a page uses it: the work-order classify list (opened as the work-order editor opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassifyListSideBarTest {

    /**
     * Depth-first search that returns the first view of the given type in child order, or null
     * when the tree holds none.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun theSideBarListsTheClassifiesLettersAndALetterScrollsTheListToItsGroup() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // Rows get ids by position, so the id is "x" plus the index: 门禁系统 is seventh and becomes
        // x6, which is what the final assertion expects.
        listOf("安防监控", "保洁服务", "电梯维保", "防水补漏", "供暖维修", "绿化养护", "门禁系统", "排水疏通", "燃气检修", "停车设施", "消防设施", "照明维修")
            .forEachIndexed { i, name -> driver.server.store.insert("workOrderClassifies", JsonObject().apply {
                addProperty("classifyId", "x$i"); addProperty("name", name) }) }
        // The empty classify_id opens the list with no preselected row.
        ARouter.getInstance().build("/task/go/classify/list").withInt("areaType", 1).withString("classify_id", "").navigation(driver.app)
        val page = driver.waitFor(ClassifyListActivity::class.java)
        // The wait keys on a name that is not among the twelve inserted above, so the list holds
        // more rows than these.
        driver.waitUntil(what = "the classifies") { "空调维修" in driver.texts() }
        val bar = find(page.window.decorView, AlphaBar::class.java)!!
        val letters = listOf("K", "S", "A", "B", "D", "F", "G", "L", "M", "P", "R", "T", "X", "Z")
        // The bar's letters are read in the index map's own order, one entry per position, and
        // must match this list exactly, including K and S ahead of A.
        assertEquals(letters, (0 until bar.indexMap.size()).map { bar.indexMap.valueAt(it).toString() })
        // Before the touch this row is not among the visible texts, so the scroll below is what
        // brings it into view.
        assertFalse("门禁系统" in driver.texts())

        // a finger on the bar's "M": the list scrolls its M group to the top, the bubble shows the letter
        val y = bar.height * (letters.indexOf("M") + 0.5f) / letters.size
        val now = SystemClock.uptimeMillis()
        // Only a DOWN is sent and no UP, so the bubble still shows the letter when it is checked
        // below.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        driver.later(1000)
        val list = find(page.window.decorView, RecyclerView::class.java)!!
        // The first two texts in the list are the M group header and then its row, so the group
        // sits at the top.
        assertEquals(listOf("M", "门禁系统"), driver.texts(list).take(2))
        assertEquals("M", page.findViewById<TextView>(ResIds.alphaIndicatorText).text.toString())

        // its row is the pick the editor gets
        val chosen = EventBus.getSubject("classify2_chosen")
        driver.tap("门禁系统")
        assertEquals("x6", (chosen.value!!.value as ClassifyItem).classifyId)
        assertTrue(page.isFinishing)
    }
}
