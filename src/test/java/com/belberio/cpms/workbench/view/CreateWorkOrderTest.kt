/*
 * Before each test, logs in through the real login screen and waits until the main page has picked
 * a current project. Tests reach the create forms from the workbench tile or by routing to their
 * paths with extras, fill them through pickers and the classify sheet, then read the created order
 * from the server's "workOrders" store. Pickers are separate activities: pick() waits for one,
 * lets the test choose, and passes its result to the form's onActivityResult with the form's
 * request code. The last two tests open the contact and location search pages directly.
 */
package com.belberio.cpms.workbench.view

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belberio.cpms.R
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import com.belberio.lib.service.ICommunityService
import com.alibaba.android.arouter.launcher.ARouter
import form2.CreateWorkOrder
import form2.PlanExceptionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver

/** Reporting a work order from the workbench: the public-area and rent-area forms with their pickers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class CreateWorkOrderTest {
    /**
     * Set afresh in logIn() before each test.
     */
    private lateinit var driver: AppDriver

    @Before
    fun logIn() {
        driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        // the main page selects the user's project once the project list is in
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        driver.waitUntil(what = "the user's projects") { !projects.getCommunityList().isNullOrEmpty() }
        // Each poll lets 500 ms pass, giving the main page time to select the project after its
        // list arrives.
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
    }

    /** Follows the picker [page] opened for [code], lets [pick] choose, and hands its result back to [page]. */
    private fun <T : Activity> pick(page: Activity, cls: Class<T>, code: Int, pick: (T) -> Unit) {
        // pick must end with an action that closes the picker, or the assertion below fails.
        val picker = driver.waitFor(cls)
        pick(picker)
        assertTrue(picker.isFinishing)
        // The code must match what the form uses for that picker: 1001 for location, 1003 for
        // shop, 1005 for contact.
        shadowOf(page).callOnActivityResult(code, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Lets the form handle the result before the test reads it.
        driver.idle()
    }

    /** Waits for the classify sheet's rows, which come with their own answer. */
    private fun classifies() = driver.waitUntil(what = "the classifies") {
        "水电维修" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /**
     * Keeps only orders that have a creatorId, which is how orders created in a test are told
     * apart from others in the store.
     */
    private fun created() = driver.server.store.list("workOrders").filter { it.get("creatorId") != null }

    @Test
    fun aPublicAreaReportIsStoredAndItsOrderOpens() {
        driver.waitUntil(what = "the app tiles") { "报事报修" in driver.texts() }
        driver.tap("报事报修")
        val page = driver.waitFor(CreateWorkOrderPublicAreaActivity::class.java)
        val form = page.getViewBinding().include
        driver.idle(300)

        // without a location or a description nothing goes out
        driver.later(500)
        // Submitting with no location or description must show the description error and create
        // nothing.
        page.getViewBinding().btnSubmit.performClick()
        driver.idle(300)
        // The assertion message prints all texts, so a failure shows what the page held.
        assertTrue(driver.texts().toString(), "问题描述不可为空" in driver.texts())
        assertEquals(0, created().size)

        form.locationItem.btnClassifySwitch.performClick()
        pick(page, LocationSelectActivity::class.java, 1001) {
            driver.waitUntil(what = "the locations") { "地上" in driver.texts() }
            driver.tap("地上")
            driver.tap("1F 大堂")
            it.findViewById<View>(R.id.btn_confirm).performClick()
        }
        // The picked level and place are joined with a slash.
        assertEquals("地上/1F 大堂", form.locationItem.tvSelect.text.toString())

        form.faultType.btnClassifySwitch.performClick()
        classifies()
        // Taps the classify inside the sheet only.
        driver.tap("水电维修", ShadowDialog.getLatestDialog().window!!.decorView)
        form.isProblemDesc.getInputEditView().setText("大堂灯不亮")
        driver.later(500)
        page.getViewBinding().btnSubmit.performClick()

        driver.waitFor(CreateWorkOrderNoticeActivity::class.java)
        val order = created().single()
        // projectNo comes from the current project, classifyId from the picked classify, and the
        // location fields from the location picker.
        assertEquals(listOf("P001", "c2", "大堂灯不亮", "地上/1F 大堂", "L-F1"),
            listOf("projectNo", "classifyId", "problemDesc", "locationName", "locationId").map { order.get(it).asString })

        // the notice page moves on to the new order by itself
        driver.later(2000)
        val detail = driver.waitFor(WorkOrderDetailActivity::class.java)
        // The detail page opens on the id of the order just stored.
        assertEquals(order.get("id").asString, detail.workOrderId)
        driver.waitUntil(what = "the new order") { "待领取" in driver.texts() }
    }

    @Test
    fun aRentAreaReportTakesItsShopAndContactFromThePickers() {
        // The rent-area form is opened straight by its route.
        RouterHelper.getInstance().build("/workbench/go/rent/create").navigation()
        val page = driver.waitFor(CreateWorkOrderRentAreaActivity::class.java)
        val form = page.getViewBinding().include
        driver.idle(300)

        // the shop is required
        form.isProblemDesc.getInputEditView().setText("门口地砖松动")
        driver.later(500)
        page.getViewBinding().btnSubmit.performClick()
        driver.idle(300)
        // With a description but no shop, the shop error shows and nothing is created.
        assertTrue(driver.texts().toString(), "店铺不可为空" in driver.texts())
        assertEquals(0, created().size)

        driver.later(500)
        form.isShopName.findViewById<View>(R.id.tvSelect).performClick()
        // Picks the shop through request code 1003.
        pick(page, ShopSearchActivity::class.java, 1003) {
            driver.waitUntil(what = "the shops") { "L1-01" in driver.texts() }
            driver.tap("L1-01")
        }
        driver.later(500)
        form.isContact.findViewById<View>(R.id.tvSelect).performClick()
        // Picks the contact through request code 1005.
        pick(page, ContactSearchActivity::class.java, 1005) {
            driver.waitUntil(what = "the shop's staff") { "王芳" in driver.texts() }
            driver.tap("王芳")
        }
        driver.later(500)
        page.getViewBinding().btnSubmit.performClick()

        driver.waitFor(CreateWorkOrderNoticeActivity::class.java)
        val order = created().single()
        // Shop number, name and location detail come from the shop pick; tenant name and mobile
        // come from the contact pick.
        assertEquals(listOf("L1-01", "川味小馆", "王芳", "13900000102", "1F", "门口地砖松动"),
            listOf("shopNo", "shopName", "tenantName", "contactMobile", "locationDetail", "problemDesc").map { order.get(it).asString })
    }

    @Test
    fun aReportFromPlanJobExceptionsWaitsOnTheCreatedPageForTheNextStep() {
        // as a plan job's exception list opens the form: the task item, the picked exception, others left
        RouterHelper.getInstance().build("/workbench/go/public/create")
            .withSerializable("js_plan_job_item", CreateWorkOrder(taskItemId = "ti1"))
            .withSerializable("exceptionsListData", arrayListOf(PlanExceptionModel(abnormalItemId = "ab1", abnormalItemTitle = "消防通道",
                abnormalItemName = "堆物", locationId = "L-F1", locationName = "地上/1F 大堂")))
            .withBoolean("exceptionsHasLeft", true).navigation()
        val page = driver.waitFor(CreateWorkOrderPublicAreaActivity::class.java)
        driver.idle(300)
        page.getViewBinding().include.faultType.btnClassifySwitch.performClick()
        classifies()
        driver.tap("水电维修", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.later(500)
        page.getViewBinding().btnSubmit.performClick()

        val notice = driver.waitFor(CreateWorkOrderNoticeActivity::class.java)
        val order = created().single()
        // abnormalItemIds is a JSON array, so it is compared as its JSON text; problemDesc is
        // built from the exception's title with its name in brackets.
        assertEquals(listOf("ti1", "[\"ab1\"]", "消防通道 (堆物)", "L-F1"),
            listOf("taskItemId", "abnormalItemIds", "problemDesc", "locationId").map { order.get(it).let { v -> if (v.isJsonArray) v.toString() else v.asString } })
        // The notice says that the task item still has exceptions without a work order.
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("检测到此任务项仍有未提报工单的异常") })
        // exceptions are left: the page waits for the user's choice instead of moving on
        driver.later(2500)
        // 2500 ms is longer than the 2000 ms after which the other notice moved on, yet this page
        // stays open.
        assertFalse(notice.isFinishing)
        notice.findViewById<View>(R.id.tv_view_work_order).performClick()
        // The view-order button opens the detail of the order just created.
        assertEquals(order.get("id").asString, driver.waitFor(WorkOrderDetailActivity::class.java).workOrderId)
    }

    /** Types [key] in the search field of [page] and presses the keyboard's search key. */
    private fun search(page: Activity, key: String) {
        // onEditorAction with the search action stands in for pressing the keyboard's search key.
        page.findViewById<EditText>(R.id.etSerach).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        driver.idle(300)
    }

    @Test
    fun aContactSearchThatFindsNoOneLeavesNoEarlierContactToPick() {
        RouterHelper.getInstance().build("/workbench/go/contact/search")
            .withString("key_shop", "L1-01").withString("projectNo", "P001").navigation()
        val page = driver.waitFor(ContactSearchActivity::class.java)
        driver.waitUntil(what = "the shop's staff") { "王芳" in driver.texts() }
        search(page, "赵六")
        driver.waitUntil(what = "the offer to use the typed name") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A search that finds no one must clear the earlier list too, so the earlier contact can't
        // be picked.
        assertFalse(driver.texts(page.window.decorView).toString(), "王芳" in driver.texts(page.window.decorView))
    }

    @Test
    fun aLocationSearchRowNamesThePlaceThatMatched() {
        RouterHelper.getInstance().build("/workbench/go/location/search")
            .withString("projectNo", "P001").withInt("areaType", 2).navigation()
        val page = driver.waitFor(LocationSearchActivity::class.java)
        driver.idle(300)
        search(page, "大堂")
        driver.waitUntil(what = "the matched place") { "1F 大堂" in driver.texts() }
    }
}
