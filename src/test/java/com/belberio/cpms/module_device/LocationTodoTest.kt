package com.belberio.cpms.module_device

import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.module_device.view.newLocation.NewLocationDetailActivity
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A scanned location's 工单/任务 tab (/device/go/location/detail; its todo cards are the task module's, registered by the app's start). */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class LocationTodoTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
    }

    /**
     * Shared by both tests. It opens the location with from=true and the id under deviceId, and
     * taps 工单/任务 once the page has started.
     */
    private fun openTodoTab(id: String): NewLocationDetailActivity {
        RouterHelper.getInstance().build("/device/go/location/detail").withBoolean("from", true).withString("deviceId", id).navigation()
        return driver.waitFor(NewLocationDetailActivity::class.java).also { driver.tap("工单/任务") }
    }

    @Test
    fun theTabListsTheLocationsTodosAndOneOpensItsWorkOrder() {
        val page = openTodoTab("L-B1")
        driver.waitUntil(what = "the location's todo") { "B1 机房地面积水" in driver.texts(page.window.decorView) }
        // Lets the list settle for 500 ms before its card is tapped.
        driver.later(500)
        driver.tap("B1 机房地面积水")
        // Tapping the card opens the work order's detail page with that card's id, WO202412001.
        assertEquals("WO202412001", driver.waitFor(WorkOrderDetailActivity::class.java).workOrderId)
    }

    /** The tab hands the server's refusal on (code and message, no page): the list shows the message. */
    @Test
    fun aRefusedListShowsTheServersMessage() {
        // gone is refused by the server, and the tab shows its message in the list.
        val page = openTodoTab("gone")
        driver.waitUntil(what = "the server's message") { "位置不存在或已删除" in driver.texts(page.window.decorView) }
    }
}
