/*
 * Drives the work order detail page through AppDriver against its in-test server. Each test signs
 * in, routes to an order's detail page, waits for the footer's buttons to render and taps them. It
 * then checks both the page's texts and the order's record in the server store. The driver field
 * is set by open(), or directly in the comment test, so status() and order() only work after that.
 * Most taps come after a driver.later(...) so they fall outside the click window the previous tap
 * opened.
 */
package com.belberio.cpms.task.view.detail

import android.app.Application
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.model.PositionInfo
import app.task.resources.ViewIds
import app.workorder.WorkOrderDetailFooter
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.service.ICommunityService
import com.google.gson.JsonParser
import app.resource.ResIds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The work order detail page's operation buttons and its follow toggle: each runs its handler against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkOrderDetailActivityTest {
    /**
     * Created afresh in every test, so each test has its own app and its own server store.
     */
    private lateinit var driver: AppDriver

    /**
     * Shared setup: it prepares driver, router and a signed-in user, then primes the community
     * service with a search for position p1. Only then does it route to WO202412001. Waiting for
     * 接单 ensures the footer has drawn the order's buttons before any test taps them.
     */
    private fun open() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the project (P001) the detail asks its night-service window of, as the position page picks it
        runBlocking { ARouter.getInstance().navigation(ICommunityService::class.java).searchCommunities(PositionInfo("p1", "工程主管")).first() }
        // The order's id travels to the detail page as the workOrderId extra on the route.
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", "WO202412001").navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the order's buttons") { "接单" in driver.texts() }
    }

    /**
     * Reads WO202412001's status straight from the server store as a string; the !! fails the test
     * if the order is missing.
     */
    private fun status() = driver.server.store.find("workOrders", "WO202412001")!!.get("status").asString

    @Test
    fun receivingAndArrivingMoveTheOrderOn() {
        open()
        // The page starts on 待领取, while the stored status is "2", as the withdraw test's cancelled
        // dialog confirms.
        assertTrue("待领取" in driver.texts())
        driver.tap("接单")
        // The wait needs both the new status label and the 到场 button it brings before the store is
        // read, so the page has taken in the server's answer.
        driver.waitUntil(what = "the received order") { "待处理" in driver.texts() && "到场" in driver.texts() }
        assertEquals("4", status())

        // this order needs no arrival photo: the tap goes straight to the server (once the last tap's 400 ms are over)
        driver.later(400)
        driver.tap("到场")
        driver.waitUntil(what = "the order on site") { "处理中" in driver.texts() }
        // Two taps have moved the stored status from "2" through "4" to "5".
        assertEquals("5", status())
    }

    @Test
    fun withdrawWaitsForTheConfirmation() {
        open()
        driver.tap("撤回")
        // Cancelling the confirmation dialog must leave the order as it was; idle(300) lets queued
        // work run, so a request sent anyway would show in the store.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ResIds.tvCancel).performClick()
        driver.idle(300)
        assertEquals("2", status())

        driver.tap("撤回")
        // The second tap opens a fresh dialog, which getLatestDialog returns, and confirming it
        // moves the order to status "99" with 已作废 on the page.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ResIds.tvConfirm).performClick()
        driver.waitUntil(what = "the withdrawn order") { "已作废" in driver.texts() }
        assertEquals("99", status())
    }

    @Test
    fun theOrdersInsideOperationsRunFromTheMoreMenu() {
        open()
        // After open() the detail activity is the topmost page.
        val page = driver.top!!
        page.findViewById<View>(ViewIds.moreAction).performClick()
        // the menu the footer shows: only the order's inside buttons are in it
        val footer = BaseActivityV2::class.java.getDeclaredMethod("getDelegates").apply { isAccessible = true }
            .invoke(page).let { it as List<*> }.filterIsInstance<WorkOrderDetailFooter>().single()
        // getDelegates and the menu field are not public, so both are reached by reflection;
        // single() fails unless the page has exactly one footer delegate.
        val menu = WorkOrderDetailFooter::class.java.getDeclaredField("menu").apply { isAccessible = true }.get(footer) as PopupMenu
        // Item visibility is read without showing the popup: urge is offered for this order and
        // release is not.
        assertTrue(menu.menu.findItem(R.id.menu_urge).isVisible)
        assertFalse(menu.menu.findItem(R.id.menu_release).isVisible)

        // performIdentifierAction runs the item's handler directly; urging asks for confirmation,
        // and the wait ends once the store's urgeCount is exactly 1.
        menu.menu.performIdentifierAction(R.id.menu_urge, 0)
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ResIds.tvConfirm).performClick()
        driver.waitUntil(what = "the urged order") {
            driver.server.store.find("workOrders", "WO202412001")!!.get("urgeCount")?.asInt == 1
        }

        // 修改预约时间: the first time of tomorrow on the booking sheet becomes the order's, which its info shows; the
        // project's night window (22:00-06:00) puts the night's times after the day's, so it is 06:00
        menu.menu.performIdentifierAction(R.id.menu_update_appointment_time, 0)
        // getLatestDialog may be null or still hidden right after the item runs, hence the safe
        // call and the wait for isShowing.
        driver.waitUntil(what = "the booking sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // LocalDate prints as ISO yyyy-MM-dd, which is the prefix of the expectServiceTime
        // asserted below; the M月d日 form matches the day's tab on the sheet.
        val tomorrow = LocalDate.now().plusDays(1)
        driver.later(500)
        driver.tap(tomorrow.format(DateTimeFormatter.ofPattern("M月d日")), sheet)
        driver.later(500)
        // The first text in the sheet's recyclerView is the earliest slot offered for the chosen
        // day.
        driver.tap(driver.texts(sheet.findViewById(R.id.recyclerView)).first(), sheet)
        // expectServiceTime is absent or JSON null until the server stores a slot; the wait ends
        // only on a real value.
        driver.waitUntil(what = "the new appointment") { order().get("expectServiceTime")?.isJsonNull == false }
        val time = order().get("expectServiceTime").asString
        // A slot is stored as start-end half an hour apart, so the first slot gives 06:00-06:30
        // after tomorrow's date.
        assertEquals("$tomorrow 06:00-06:30", time)
        // The page's info shows the stored value behind the 预约时间： label.
        driver.waitUntil(what = "the appointment shown") { "预约时间：$time" in driver.texts() }

        // the footer's follow toggle: followed, then no longer, as the server keeps it
        val follow = page.findViewById<View>(ViewIds.favoriteAction)
        driver.later(500)
        follow.performClick()
        // The toggle's selected state changes only after the click is handled, so the wait is on
        // isSelected and the store's userFollowing is read after it.
        driver.waitUntil(what = "the followed order") { follow.isSelected }
        assertTrue(order().get("userFollowing").asBoolean)
        driver.later(500)
        follow.performClick()
        // A second click, past the later(500), turns the follow off again, both on the view and in
        // the store.
        driver.waitUntil(what = "the order no longer followed") { !follow.isSelected }
        assertFalse(order().get("userFollowing").asBoolean)
    }

    /**
     * This test skips open(): it seeds its own trace on WO202401001 and only needs the progress
     * tab, not the footer's buttons.
     */
    @Test
    fun aCommentWithoutStarsIsShownInTheProgress() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // The trace has no star field, and its contentList holds one entry tagged comment; the
        // test checks that such an entry's text still renders.
        driver.server.store.insert("workOrderTraces", JsonParser.parseString(
            """{"id": "tr9", "approveId": "tr9", "workOrderId": "WO202401001", "title": "评价", "contentList": [{"content": "修得很及时", "tag": "comment"}]}"""
        ).asJsonObject)
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", "WO202401001").navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the order's tabs") { "当前进度" in driver.texts() }
        driver.tap("当前进度")
        driver.waitUntil(what = "the comment") { "修得很及时" in driver.texts() }
    }

    /**
     * Same lookup as status() but returns the whole record, so the tests can read any field; the
     * !! fails if WO202412001 is missing.
     */
    private fun order() = driver.server.store.find("workOrders", "WO202412001")!!
}
