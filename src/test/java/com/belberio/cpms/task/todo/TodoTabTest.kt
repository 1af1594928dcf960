package com.belberio.cpms.task.todo

import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The main page's todo tab after the login: the user's waiting todos, a repair todo opens its work order, the urge tip the urged and overtime ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class TodoTabTest {

    @Test
    fun theTabListsTheUsersTodosAndOneOpensItsWorkOrder() {
        val driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        // The tab is found by its label from the app's strings.
        driver.tap(main.getString(R.string.tab_home))
        driver.waitUntil(what = "the todos") { "空调不制冷" in driver.texts() }
        assertTrue(driver.texts().toString(), "消防通道堆物" in driver.texts())

        driver.later(500)
        driver.tap("空调不制冷")
        val detail = driver.waitFor(WorkOrderDetailActivity::class.java)
        // The page's workOrderId must match the tapped row.
        assertEquals("WO202401001", detail.workOrderId)
        driver.waitUntil(what = "the order's button") { "处理完成" in driver.texts(detail.window.decorView) }
    }

    @Test
    fun theUrgeTipListsTheUrgedAndOvertimeTodos() {
        val driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        val main = driver.waitFor(MainActivity::class.java)
        driver.tap(main.getString(R.string.tab_home))
        driver.waitUntil(what = "the tip") { "您有1条待办被催办" in driver.texts() }
        driver.later(500)
        driver.tap("您有1条待办被催办")
        val urge = driver.reach(TodoUrgeActivity::class.java)
        driver.waitUntil(what = "the urged and overtime todos") { driver.texts(urge.window.decorView).containsAll(listOf("空调不制冷", "消防通道堆物")) }

        ARouter.getInstance().build("/todo/go/biz/urge").navigation()
        val overtime = driver.reach(TodoOvertimeActivity::class.java)
        driver.waitUntil(what = "the overtime todo") { "空调不制冷" in driver.texts(overtime.window.decorView) }
        // 消防通道堆物 is on the urge page but not on the overtime page.
        assertFalse("消防通道堆物" in driver.texts(overtime.window.decorView))
    }
}
