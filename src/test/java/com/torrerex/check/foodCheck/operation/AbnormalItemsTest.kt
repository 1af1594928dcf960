/*
 * Tests closing a submitted food check's abnormal items. Setup seeds T6 with two open items and
 * opens its detail by route. It posts a refresh event, taps the close button and waits on the
 * handling list. One test chooses an item, gives a reason and submits. It then checks the server
 * record and that the handling list finished, and opens the apply list through a URL-scheme route
 * to see the remaining item. The other test taps apply with nothing chosen.
 */
package com.torrerex.check.foodCheck.operation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.router.UrlSchemeRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.torrerex.check.foodCheck.detail.CheckDetailActivity
import com.torrerex.check.foodCheck.edit.FoodEditResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A food check's abnormal items: chosen on the detail's close button, closed with a reason; the list shows those left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbnormalItemsTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // abnormalTotal matches the two listed items. Closing one is expected to bring it down to
        // 1.
        driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "T6", "taskId": "T6", "taskItemId": "IT6", "shopNo": "L1-01", "shopName": "川味小馆", "status": "SUBMITTED", "abnormalTotal": 2,
               "abnormalItems": [{"abnormalItemId": "A1", "abnormalItemTitle": "冷藏温度", "abnormalItemName": "超过8℃"},
                                 {"abnormalItemId": "A2", "abnormalItemTitle": "生熟混放", "abnormalItemName": "未分开存放"}]}"""
        ).asJsonObject)
        ARouter.getInstance().build("/food/check/detail").withString("inspectId", "T6").navigation()
        driver.waitFor(CheckDetailActivity::class.java)
        driver.waitUntil(what = "the close button") { "关闭异常" in driver.texts() }
        // a refresh posted earlier (a check submitted before) does not close the page that opens now
        app.event.EventBus.post("event_food_check_refresh")
        driver.later(500)
        driver.tap("关闭异常")
        driver.waitFor(AbnormalListHandleActivity::class.java)
        driver.waitUntil(what = "the open items") { driver.texts().containsAll(listOf("冷藏温度", "生熟混放")) }
        driver.later(500)
    }

    /**
     * Returns the first EditText found depth first, or null. The close page's reason field is
     * taken to be that first one.
     */
    private fun input(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }

    @Test
    fun aChosenItemIsClosedWithItsReasonAndTheListKeepsTheOther() {
        // The handling list is kept so the test can later check that the submit finished it.
        val handle = driver.top as AbnormalListHandleActivity
        driver.tap("冷藏温度")
        driver.later(500)
        driver.tap("申请关闭")
        val close = driver.waitFor(ObnoRexExceptionCloseActivity::class.java)
        // The reason is typed straight into the field, before the submit that sends it.
        input(close.window.decorView)!!.setText("已调至4℃")
        driver.later(500)
        driver.tap("提交")
        driver.waitFor(FoodEditResultActivity::class.java)
        val check = driver.server.store.find("foodChecks", "T6")!!
        assertEquals(1, check.get("abnormalTotal").asInt)
        // Maps each item to its closed flag in list order, treating a missing flag as false: A1
        // must be closed and A2 left open.
        assertEquals(listOf(true, false), check.getAsJsonArray("abnormalItems").map { it.asJsonObject.get("closed")?.asBoolean == true })
        assertTrue(handle.isFinishing)

        // step three's link to the check's abnormal items lists the one left open
        UrlSchemeRouter.createRequest("cpms://native_page?jump_url=/food/check/abnormal/list&taskItemId=IT6").start()
        // The route carries T6's taskItemId, IT6, so the apply list shows that check's items.
        driver.waitFor(AbnormalListApplyActivity::class.java)
        driver.waitUntil(what = "the item left") { "生熟混放" in driver.texts() }
        assertFalse("冷藏温度" in driver.texts())
    }

    @Test
    fun closingWithNoItemChosenIsRefused() {
        driver.tap("申请关闭")
        // With nothing chosen, the tap only toasts and the handling list stays on top.
        assertEquals("请至少选中一项异常项", driver.latestToast())
        assertTrue(driver.top is AbnormalListHandleActivity)
    }
}
