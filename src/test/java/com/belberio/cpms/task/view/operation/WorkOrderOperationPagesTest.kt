/*
 * Runs the operations launched from the work order detail page with the full CpmsApplication and a
 * tall screen qualifier. logIn() runs before every test: it signs in through the login page and
 * waits until the community service has the user's projects and a current project. Each test
 * routes to an order's detail page with open() and fills the operation page's form. Results
 * between pages are carried by hand: pickContact() and direct callOnActivityResult calls deliver
 * child pages' results, and back() resumes the parent page. Assertions read the single record each
 * operation stored, and uploads are fetched back over HTTP to compare bytes.
 */
package com.belberio.cpms.task.view.operation

import android.app.Activity
import android.view.View
import java.io.File
import org.junit.Assert.assertArrayEquals
import okhttp3.Request
import okhttp3.OkHttpClient
import android.webkit.MimeTypeMap
import android.view.MotionEvent
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.task.view.ClassifyListActivity
import com.belberio.cpms.task.view.ContactGroupActivity
import com.belberio.cpms.task.view.ContactListActivity
import com.belberio.cpms.task.view.ProcessGroupSelectActivity
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import com.belberio.cpms.workbench.view.EditWorkOrderActivity
import com.belberio.cpms.workbench.view.LocationSelectActivity
import com.belberio.lib.service.ICommunityService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver

/** The work order operations the detail page's buttons run, most on their own pages, each ending on its result page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class WorkOrderOperationPagesTest {
    /**
     * Set in logIn() before each test.
     */
    private lateinit var driver: AppDriver

    @Before
    fun logIn() {
        driver = AppDriver()
        driver.startToLogin()
        // Signs in through the login page with a name and password; reaching MainActivity confirms
        // the login went through.
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        // Both waits must pass before a detail page is opened, so project data the detail asks for
        // is available.
        driver.waitUntil(what = "the user's projects") { !projects.getCommunityList().isNullOrEmpty() }
        // later(500) advances driver time on every check, giving the current project time to be
        // set after the list loads.
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
    }

    /** Opens the order's detail page and taps its [button]. */
    private fun open(workOrderId: String, button: String) {
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", workOrderId).navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the order's buttons") { button in driver.texts() }
        driver.tap(button)
    }

    /**
     * single{} requires exactly one stored record of that operation, unlike the last{} lookup in
     * TaskOperationCommonActivityTest; it throws on none or on two.
     */
    private fun operation(name: String): JsonObject =
        driver.server.store.list("workOrderOperations").single { it.get("operation").asString == name }

    /** The result page of [page]'s operation: it shows [title] and closes itself. */
    private fun result(page: Activity, title: String) {
        // Waits for the result page, then checks that the operation page finished and the title is
        // shown; after 1000 ms of driver time the result page must have closed itself.
        val notice = driver.waitFor(TaskOperationNoticeActivity::class.java)
        assertTrue(page.isFinishing)
        assertTrue(driver.texts().toString(), title in driver.texts())
        driver.later(1000)
        assertTrue(notice.isFinishing)
    }

    /** Picks [person] among the project's people on the contact pages [page] opens; the choice goes back to [page]. */
    private fun pickContact(page: Activity, person: String) {
        // The contact pages open as a group page, then a person list; each result is passed by
        // hand with request code 200, first from the list to the group page, then from the group
        // page to the calling page.
        val groups = driver.waitFor(ContactGroupActivity::class.java)
        driver.waitUntil(what = "the groups") { "全部联系人" in driver.texts() }
        driver.tap("全部联系人")
        val list = driver.waitFor(ContactListActivity::class.java)
        driver.waitUntil(what = "the people") { person in driver.texts() }
        driver.tap(person)
        // R.id.btn confirms the person ticked on the list page.
        list.findViewById<View>(R.id.btn).performClick()
        shadowOf(groups).callOnActivityResult(200, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // The group page finishes as soon as it has the list's result.
        assertTrue(groups.isFinishing)
        shadowOf(page).callOnActivityResult(200, shadowOf(groups).resultCode, shadowOf(groups).resultIntent)
        driver.idle()
    }

    /** [page] comes back to the front once the page it opened has closed, as on a device (the driver leaves it stopped). */
    private fun back(page: Activity) {
        // controllers is a private list in AppDriver, so it is read by reflection; single{} fails
        // unless exactly one controller holds the page.
        val controllers = AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(driver) as List<*>
        // start().resume() runs the page's onStart and onResume, so whatever the page does on
        // returning has happened before the next assertions.
        controllers.filterIsInstance<ActivityController<*>>().single { it.get() === page }.start().resume()
        driver.idle()
    }

    @Test
    fun dispatchingNeedsAHandlerAndSendsThePickedOne() {
        open("WO202412002", "分配")
        val page = driver.waitFor(TaskOperationDispatchActivity::class.java)
        driver.later(500)
        page.findViewById<View>(R.id.btnConfirm).performClick()
        driver.idle()
        // Confirming with no handler shows this toast and sends nothing.
        assertEquals("请选择处理人", driver.latestToast())

        driver.tap("添加")
        pickContact(page, "张伟")
        driver.later(500)
        page.findViewById<View>(R.id.btnConfirm).performClick()
        driver.idle()
        result(page, "工单已派单")
        // The picked 张伟 is sent with empId 10001.
        assertEquals(listOf("10001", "张伟"), listOf("empId", "empName").map { operation("dispatch").get(it).asString })
    }

    @Test
    fun transferringTakesAClassifyAndOneHandler() {
        open("WO202412002", "转单")
        val page = driver.waitFor(TaskOperationTransferActivity::class.java)
        val confirm = page.findViewById<View>(R.id.btn_confirm)
        driver.later(500)
        // a classify alone can't be sent: the order needs a handler or a team
        page.findViewById<View>(R.id.btnClassifySwitch).performClick()
        // The classify picker is a dialog filled from the server; the wait ends once 水电维修 is
        // listed in it.
        driver.waitUntil(what = "the classifies") { "水电维修" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        driver.tap("水电维修", ShadowDialog.getLatestDialog().window!!.decorView)
        // A classify on its own leaves confirm disabled.
        assertFalse(confirm.isEnabled)

        // 添加 appears in both the helper and the team list, so the tap is scoped to
        // recyclerViewHelper.
        driver.tap("添加", page.findViewById(R.id.recyclerViewHelper))
        pickContact(page, "张伟")
        // One classify plus one handler enables confirm.
        assertTrue(confirm.isEnabled)
        page.findViewById<android.widget.EditText>(R.id.workOrderInfoEdit).setText("水电班组处理")
        confirm.performClick()
        result(page, "工单已转单")
        // 水电维修 is sent as classifyId c2, and the note goes out as reason.
        assertEquals(listOf("10001", "c2", "水电班组处理"),
            listOf("empId", "classifyId", "reason").map { operation("transferOrder").get(it).asString })
    }

    @Test
    fun preprocessingSendsTheOrdersFormWithTheChosenClassify() {
        open("WO202412003", "预处理")
        val page = driver.waitFor(TaskOperationPreprocessActivity::class.java)
        val confirm = page.findViewById<View>(R.id.btnConfirm)
        val description = page.findViewById<android.widget.EditText>(R.id.workOrderInfoEdit)
        // The preprocess page prefills the description from the order's problem text.
        assertEquals("大堂空调异响", description.text.toString())
        driver.later(500)
        page.findViewById<View>(R.id.btnClassifySwitch).performClick()
        driver.waitUntil(what = "the classifies") { "水电维修" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        driver.tap("水电维修", ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(confirm.isEnabled)
        // the description is required
        description.setText("")
        // Clearing the description disables confirm at once, with no click.
        assertFalse(confirm.isEnabled)
        description.setText("空调外机松动")
        driver.later(500)
        confirm.performClick()
        result(page, "预处理")
        // locationName 服务台旁 is sent although this test never picks a location.
        assertEquals(listOf("c2", "空调外机松动", "服务台旁"),
            listOf("classifyId", "problemDesc", "locationName").map { operation("preHandle").get(it).asString })
    }

    @Test
    fun preprocessingTakesASecondLevelClassifyAndAnotherLocation() {
        open("WO202412003", "预处理")
        val page = driver.waitFor(TaskOperationPreprocessActivity::class.java)
        val second = page.findViewById<android.widget.TextView>(R.id.classify2Content)
        // Opens the second-level list page, picks 不制冷 and resumes the preprocess page, which then
        // shows the pick in classify2Content.
        fun pickSecond() {
            driver.later(500)
            page.findViewById<View>(R.id.btnClassify2Switch).performClick()
            val list = driver.waitFor(ClassifyListActivity::class.java)
            driver.waitUntil(what = "the second level") { "不制冷" in driver.texts() }
            driver.tap("不制冷")
            assertTrue(list.isFinishing)
            back(page)
            assertEquals("不制冷", second.text.toString())
        }
        // Picks a first-level classify in the dialog once the dialog lists that name.
        fun pickFirst(name: String) {
            page.findViewById<View>(R.id.btnClassifySwitch).performClick()
            driver.waitUntil(what = "the classifies") { name in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
            driver.tap(name, ShadowDialog.getLatestDialog().window!!.decorView)
        }
        // 空调维修 has a second level, so it comes chosen; another first level drops the second
        driver.waitUntil(what = "the classifies") { page.findViewById<android.widget.TextView>(R.id.classifyContent).text.toString() == "空调维修" }
        pickSecond()
        pickFirst("水电维修")
        // Switching the first level to 水电维修 has cleared the second-level text.
        assertEquals("", second.text.toString())
        pickFirst("空调维修")
        // Returning to 空调维修 needs its second level picked again.
        pickSecond()

        driver.later(500)
        page.findViewById<View>(R.id.btnLocationSwitch).performClick()
        val locations = driver.waitFor(LocationSelectActivity::class.java)
        driver.waitUntil(what = "the locations") { "地下室" in driver.texts() }
        // The location page is a tree: 地下室 opens its children, and B1 设备机房 is picked among them.
        driver.tap("地下室")
        driver.tap("B1 设备机房")
        locations.findViewById<View>(R.id.btn_confirm).performClick()
        back(page)
        // The form shows the picked location's path joined by a slash.
        assertEquals("地下室/B1 设备机房", page.findViewById<android.widget.TextView>(R.id.locationContent).text.toString())
        driver.later(500)
        page.findViewById<View>(R.id.btnConfirm).performClick()
        result(page, "预处理")
        // The record carries the first level as classifyId c1, the second level as faultType c11
        // and faultName, and the location id L-B1.
        assertEquals(listOf("c1", "c11", "不制冷", "L-B1"),
            listOf("classifyId", "faultType", "faultName", "locationId").map { operation("preHandle").get(it).asString })
        val order = driver.server.store.find("workOrders", "WO202412003")!!
        // The stored order keeps the same choices under its own field names.
        assertEquals(listOf("空调维修", "c11", "不制冷", "L-B1"),
            listOf("classifyName", "secondClassifyId", "secondClassifyName", "locationId").map { order.get(it).asString })
    }

    @Test
    fun finishingAnOrderNeedsItsNoteAndWhenChargedTheCustomersSignature() {
        open("WO202401001", "处理完成")
        val page = driver.waitFor(TaskOperationHandleActivity::class.java)
        val confirm = page.findViewById<View>(R.id.btnConfirm)
        val note = page.findViewById<android.widget.EditText>(R.id.workOrderInfoEdit)
        driver.idle(300)
        assertEquals("空调维修", page.findViewById<android.widget.TextView>(R.id.classifyContent).text.toString())
        // The page starts with 空调维修 taken from the order but with no note, so confirm is disabled.
        assertFalse(confirm.isEnabled)
        note.setText("更换压缩机电容")
        assertTrue(confirm.isEnabled)
        // a charged order also needs its fee and the customer's signature
        page.findViewById<android.widget.CompoundButton>(R.id.chargeSwitch).isChecked = true
        page.findViewById<android.widget.EditText>(R.id.editCost).setText("80")
        // With charging on and a fee entered but no signature yet, confirm is disabled again.
        assertFalse(confirm.isEnabled)
        // Turning charging off brings back the enabled state that the note alone gives.
        page.findViewById<android.widget.CompoundButton>(R.id.chargeSwitch).isChecked = false
        driver.later(500)
        confirm.performClick()
        result(page, "完成")
        // isCharge reads "false", as charging was turned off before sending.
        assertEquals(listOf("WO202401001", "c1", "更换压缩机电容", "false"),
            listOf("workOrderId", "classifyId", "approveComment", "isCharge").map { operation("handleTask").get(it).asString })
    }

    @Test
    fun aReturnVisitSendsTheRatingAndTheLabelsOfferedForIt() {
        open("WO202412008", "回访通过")
        val page = driver.waitFor(TaskOperationVisitActivity::class.java)
        driver.idle(300)
        // no rating: nothing is sent
        driver.tap("提交")
        driver.idle(300)
        // Without a rating, the page stays open after 提交.
        assertFalse(page.isFinishing)
        // Setting the rating makes the page offer labels; the wait needs 满意, 及时 and 专业 all shown.
        page.getViewBinding().ratingBar.rating = 4f
        driver.waitUntil(what = "the labels offered") { driver.texts().containsAll(listOf("满意", "及时", "专业")) }
        driver.tap("专业")
        driver.later(500)
        driver.tap("提交")
        result(page, "回访")
        val visit = operation("visit")
        // labels is a JSON array compared as its serialized text; the other fields go through
        // asString, so starNum 4 reads "4".
        assertEquals(listOf("WO202412008", "4", "1", "[\"专业\"]"),
            listOf("workOrderId", "starNum", "visitResult", "labels").map { visit.get(it).let { v -> if (v.isJsonArray) v.toString() else v.asString } })
    }

    @Test
    fun voidingTakesItsReasonFromTheReasonList() {
        open("WO202412003", "作废")
        val page = driver.waitFor(TaskOperationCancelActivity::class.java)
        val form = page.getViewBinding()
        // Submit stays disabled until a reason has been picked.
        assertFalse(form.btnSubmit.isEnabled)
        driver.later(500)
        form.selectCancelReason.viewBinding.btnClassifySwitch.performClick()
        val reasons = driver.waitFor(CancelReasonListActivity::class.java)
        driver.later(500)
        driver.tap("无需处理")
        // The reason list's result is handed to the cancel page by hand, with the same request
        // code as for the contact pages.
        shadowOf(page).callOnActivityResult(200, shadowOf(reasons).resultCode, shadowOf(reasons).resultIntent)
        assertTrue(form.btnSubmit.isEnabled)
        // The supplementary text is sent as supplementExplain.
        form.input.getInputEditView().setText("已现场确认")
        driver.later(500)
        form.btnSubmit.performClick()
        result(page, "工单已取消")
        assertEquals(listOf("无需处理", "已现场确认"), listOf("reason", "supplementExplain").map { operation("close").get(it).asString })
        // After the close, the stored order's status is "99".
        assertEquals("99", driver.server.store.find("workOrders", "WO202412003")!!.get("status").asString)
    }

    @Test
    fun transferringToATeamTakesTheTeamsTickedOnTheTeamPage() {
        open("WO202412002", "转单")
        val page = driver.waitFor(TaskOperationTransferActivity::class.java)
        driver.later(500)
        page.findViewById<View>(R.id.btnClassifySwitch).performClick()
        driver.waitUntil(what = "the classifies") { "水电维修" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        driver.tap("水电维修", ShadowDialog.getLatestDialog().window!!.decorView)
        // Scoped to recyclerViewGroup, so a team is added rather than a handler.
        driver.tap("添加", page.findViewById(R.id.recyclerViewGroup))
        val teams = driver.waitFor(ProcessGroupSelectActivity::class.java)
        driver.waitUntil(what = "the project's teams") { "工程班组" in driver.texts() }
        // The team page's confirm button stays disabled until a team is ticked.
        assertFalse(teams.findViewById<View>(R.id.btn).isEnabled)
        driver.tap("工程班组")
        teams.findViewById<View>(R.id.btn).performClick()
        shadowOf(page).callOnActivityResult(200, shadowOf(teams).resultCode, shadowOf(teams).resultIntent)
        driver.idle()
        // a handler and a team exclude each other
        driver.tap("添加", page.findViewById(R.id.recyclerViewHelper))
        // With a team chosen, adding a handler is refused with this toast.
        assertEquals("处理人和处理班组仅能选择其中一项", driver.latestToast())
        driver.later(500)
        page.findViewById<View>(R.id.btn_confirm).performClick()
        result(page, "工单已转单")
        // teamIdList holds only t1, the id behind 工程班组.
        assertEquals(listOf("c2", "[\"t1\"]"), listOf("classifyId", "teamIdList").map { operation("transferOrder").get(it).let { v -> if (v.isJsonArray) v.toString() else v.asString } })
    }

    @Test
    fun editingAnOrderRefusesAWrongPhoneAndStoresTheChanges() {
        open("WO202412004", "编辑")
        val page = driver.waitFor(EditWorkOrderActivity::class.java)
        val form = page.getViewBinding()
        driver.idle(300)
        form.isProblemDesc.getInputEditView().setText("店内两处插座无电")
        driver.later(500)
        form.type.btnClassifySwitch.performClick()
        driver.waitUntil(what = "the classifies") { "空调维修" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        driver.tap("空调维修", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.later(500)
        form.typeSec.btnClassifySwitch.performClick()
        driver.waitFor(ClassifyListActivity::class.java)
        driver.waitUntil(what = "the second level") { "不制冷" in driver.texts() }
        driver.tap("不制冷")
        back(page)
        assertEquals("不制冷", form.typeSec.classifyContent.text.toString())
        // settingInput sets the contact phone's text; this seven-digit number is refused on submit
        // with the toast below.
        form.isContactPhone.settingInput("1390000")
        driver.later(500)
        form.btnSubmit.performClick()
        driver.idle(300)
        assertEquals("请填写正确的手机号码", driver.latestToast())
        // The stored description is still the old one, so the refused submit sent nothing.
        assertEquals("店内插座无电", driver.server.store.find("workOrders", "WO202412004")!!.get("problemDesc").asString)

        // An eleven-digit number passes the check.
        form.isContactPhone.settingInput("13900000109")
        driver.later(500)
        form.btnSubmit.performClick()
        // the page closes a moment after the server's answer
        driver.waitUntil(what = "the changes stored") { driver.later(300); page.isFinishing }
        val order = driver.server.store.find("workOrders", "WO202412004")!!
        assertEquals("店内两处插座无电", order.get("problemDesc").asString)
        // The stored order has classify c1 空调维修, second level 不制冷, and the new phone under
        // linkman.
        assertEquals(listOf("c1", "空调维修", "不制冷", "13900000109"), listOf(order.get("classifyId").asString, order.get("classifyName").asString,
            order.get("secondClassifyName").asString, order.getAsJsonObject("linkman").get("phone").asString))
    }

    @Test
    fun assistantsPickedAmongTheProjectsPeopleJoinTheOrder() {
        open("WO202412009", "添加协助人")
        // 添加协助人 opens the contact pages straight from the detail page, so the detail page on top
        // is the page the result returns to.
        val page = driver.top!!
        pickContact(page, "张伟")
        back(page)
        driver.waitUntil(what = "the order's assistant") { "张伟" in driver.texts() }
        // assistList is compared as JSON text holding the picked person's id.
        assertEquals("[\"10001\"]", operation("addAssist").get("assistList").toString())
    }

    @Test
    fun aDeviceOfTheOrderTakesTheStatusPickedOnTheOrder() {
        // The device status is changed on the detail page itself, with no operation page, so
        // open() is not used.
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", "WO202412009").navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the order's device") { "大堂新风空调箱" in driver.texts() }
        driver.later(500)
        driver.tap("修改设备状态")
        // The first sheet stays open underneath: 正常运行 opens a second dialog, which getLatestDialog
        // returns, and 确定 is tapped back on the first sheet.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        driver.later(500)
        driver.tap("正常运行", sheet)
        driver.tap("暂时停用-故障维修", ShadowDialog.getLatestDialog().window!!.decorView)
        driver.later(500)
        driver.tap("确定", sheet)
        driver.waitUntil(what = "the device's new status on the order") { "故障维修" in driver.texts() }
        // The device d3 ends with equipmentStatus 41 in the store.
        assertEquals(41, driver.server.store.find("devices", "d3")!!.get("equipmentStatus").asInt)
    }

    @Test
    fun aChargedFinishCarriesTheSignatureTheCustomerDrewOnThePad() {
        // Registers png in Robolectric's MimeTypeMap, which starts with no mappings, before the
        // signature file is handled.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        open("WO202401001", "处理完成")
        val page = driver.waitFor(TaskOperationHandleActivity::class.java)
        driver.idle(300)
        page.findViewById<android.widget.EditText>(R.id.workOrderInfoEdit).setText("更换压缩机电容")
        page.findViewById<android.widget.CompoundButton>(R.id.chargeSwitch).isChecked = true
        page.findViewById<android.widget.EditText>(R.id.editCost).setText("80")
        driver.later(500)
        driver.tap("点击签字")
        val sign = driver.waitFor(TaskOperationUserSignActivity::class.java)
        // The sign page shows the fee with two decimals: 80 becomes 80.00.
        assertTrue("本次服务需支付费用：80.00元" in driver.texts())
        val pad = sign.findViewById<View>(R.id.signature_pad)
        // Four events 20 ms apart draw one stroke: down at x 40, moves to 120 and 200, up at 260,
        // with y half of x each time.
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 260f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(0L, i * 20L, action, x, x / 2, 0)) }
        driver.later(500)
        driver.tap("确认")
        assertTrue(sign.isFinishing)
        // The sign page's result, which carries sign_path, is delivered to the handle page by
        // hand.
        shadowOf(page).callOnActivityResult(200, shadowOf(sign).resultCode, shadowOf(sign).resultIntent)
        back(page)
        driver.later(500)
        page.findViewById<View>(R.id.btnConfirm).performClick()
        result(page, "完成")
        val handled = operation("handleTask")
        // chargeAmount is sent as 80.0, the fee as a number.
        assertEquals(listOf("true", "80.0"), listOf("isCharge", "chargeAmount").map { handled.get(it).asString })
        val signature = File(shadowOf(sign).resultIntent.getStringExtra("sign_path")!!)
        // The uploaded signature is fetched from signUrl, and its bytes must equal those of the
        // file the sign page saved.
        assertArrayEquals(signature.readBytes(), OkHttpClient().newCall(Request.Builder().url(handled.get("signUrl").asString).build()).execute().body!!.bytes())
    }

    @Test
    fun arrivingWithAPhotoSendsThePictureTakenOnTheCamera() {
        // With camera and storage permissions granted, 到场 leads straight to the camera page.
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.CAMERA, *app.core.PermissionFactory.storagePermissions())
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        open("WO202412009", "到场")
        val page = driver.top!!
        val camera = driver.waitFor(com.belberio.lib.common.view.picker.CameraPictureActivity::class.java)
        driver.later(500)
        // iv_play takes the picture, and the viewer page's tvFinish accepts it.
        camera.findViewById<View>(app.resource.ResIds.iv_play).performClick()
        val viewer = driver.waitFor(com.belberio.lib.common.view.picker.PictureViewerActivity::class.java)
        driver.later(500)
        viewer.findViewById<View>(app.resource.ResIds.tvFinish).performClick()
        // The camera page's result is handed to the detail page by hand.
        shadowOf(page).callOnActivityResult(200, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        back(page)
        driver.waitUntil(what = "the order on site") { "处理中" in driver.texts() }
        // The taken picture's path is read from ResultStore under key_picture_result; single()
        // requires exactly one picture.
        val picture = File((store.ResultStore.getInstance().get("key_picture_result") as List<*>).single() as String)
        // The arrival record nests the upload's URL under ossFileName.ossFileName, and its bytes
        // must equal the local picture's.
        val url = operation("arriveSpot").getAsJsonObject("ossFileName").get("ossFileName").asString
        assertArrayEquals(picture.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }
}
