package com.belberio.cpms.task.view.detail

import android.app.Application
import android.view.View
import app.resource.ResIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The work order detail page's operation buttons: each runs its style's handler against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkOrderDetailActivityTest {
    private lateinit var driver: AppDriver

    private fun open() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", "WO202412001").navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the order's buttons") { "接单" in driver.texts() }
    }

    private fun status() = driver.server.store.find("workOrders", "WO202412001")!!.get("status").asString

    @Test
    fun receivingAndArrivingMoveTheOrderOn() {
        open()
        assertTrue("待领取" in driver.texts())
        driver.tap("接单")
        driver.waitUntil(what = "the received order") { "待处理" in driver.texts() && "到场" in driver.texts() }
        assertEquals("4", status())

        // this order needs no arrival photo: the tap goes straight to the server (once the last tap's 400 ms are over)
        driver.later(400)
        driver.tap("到场")
        driver.waitUntil(what = "the order on site") { "处理中" in driver.texts() }
        assertEquals("5", status())
    }

    @Test
    fun withdrawWaitsForTheConfirmation() {
        open()
        driver.tap("撤回")
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ResIds.tvCancel).performClick()
        driver.idle(300)
        assertEquals("2", status())

        driver.tap("撤回")
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ResIds.tvConfirm).performClick()
        driver.waitUntil(what = "the withdrawn order") { "已作废" in driver.texts() }
        assertEquals("99", status())
    }
}
