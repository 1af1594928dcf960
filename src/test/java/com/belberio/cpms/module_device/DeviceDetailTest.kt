package com.belberio.cpms.module_device

import android.app.Application
import android.view.LayoutInflater
import app.device.list.RunningDataItem
import app.device.DeviceOperationViewModel
import app.event.EventBus
import app.model.UserInfo
import app.preference.getPreferences
import androidx.lifecycle.ViewModelProvider
import com.belberio.cpms.task.obnorex.ObnoRexDetailActivity
import com.belberio.cpms.module_device.databinding.CardRunningDataItemViewModelBinding
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import com.belberio.cpms.workbench.view.CreateWorkOrderPublicAreaActivity
import com.google.gson.Gson
import form2.DeviceRunningData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * A device's page (/device/go/detail, as the list opens it): its status changed both ways; its todos with their form
 * buttons, and its report (报 修) on the form with the device and where it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDetailTest {
    /**
     * JUnit creates a new instance of the class for each test method, so every test gets its own
     * AppDriver.
     */
    private val driver = AppDriver()

    private fun confirm(message: String) {
        // The dialog is matched by its question text rather than taken as the latest one, so
        // another dialog shown at the same time is not tapped.
        driver.waitUntil(what = "the question: $message") { ShadowDialog.getShownDialogs().any { it.isShowing && message in driver.texts(it.window!!.decorView) } }
        // The same filter is repeated with last(), so the tap goes to the newest showing dialog
        // that holds this question.
        driver.tap("确定", ShadowDialog.getShownDialogs().last { it.isShowing && message in driver.texts(it.window!!.decorView) }.window!!.decorView)
    }

    @Test
    fun aDeviceUnderRepairIsStartedAndThenStoppedInAnEmergency() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d2").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        fun shown() = driver.texts(detail.window.decorView)
        // Waiting for the status text, the start button and the device name together makes sure d2
        // has loaded before any tap.
        driver.waitUntil(what = "the device under repair") { shown().containsAll(listOf("故障维修", "启 用", "2号冷水机组")) }

        driver.tap("启 用")
        confirm("该设备处于故障维修中，是否确定启用设备？")
        driver.waitUntil(what = "the running device") { shown().containsAll(listOf("正常运行", "紧急停用")) }
        // equipmentStatus is read straight from the server replacement, so the check covers what
        // the page sent and not just what it shows.
        assertEquals(7, driver.server.store.find("devices", "d2")!!.get("equipmentStatus").asInt)

        driver.later(500) // the click gate drops a second tap within 400 ms
        driver.tap("紧急停用")
        confirm("紧急停用仅适用于紧急设备故障，确定继续吗？")
        driver.waitUntil(what = "the stopped device") { "启 用" in shown() }
        // After the emergency stop, the stored status must change from the value checked above
        // while the page offers 启 用 again.
        assertEquals(42, driver.server.store.find("devices", "d2")!!.get("equipmentStatus").asInt)
    }

    @Test
    fun aDevicesTodoShowsWithItsFormButtonAndTheDeviceIsReported() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d3").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "大堂新风空调箱" in driver.texts(detail.window.decorView) }
        driver.tap("待办")
        driver.waitUntil(what = "its todo") { driver.texts(detail.window.decorView).containsAll(listOf("新风空调箱月度保养", "填写表单")) }

        driver.later(500)
        driver.tap("操作记录")
        driver.waitUntil(what = "the report button") { "报 修" in driver.texts(detail.window.decorView) }
        // The report form must arrive with the device's name and both place texts already filled
        // from the device.
        driver.tap("报 修")
        val form = driver.waitFor(CreateWorkOrderPublicAreaActivity::class.java)
        driver.waitUntil(what = "the device and its place on the form") {
            driver.texts(form.window.decorView).containsAll(listOf("大堂新风空调箱", "地上/1F 大堂", "1F 大堂吊顶"))
        }
    }

    @Test
    fun theTodoListsKeepOneHeaderWhenTheTabsAreRebuilt() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // a user whose todo lists carry the extra header
        getPreferences().putObject("user_info", Gson().fromJson("""{"id": "10002", "dataScope": 2}""", UserInfo::class.java))
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d2").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        fun shown() = driver.texts(detail.window.decorView)
        driver.waitUntil(what = "the device under repair") { "启 用" in shown() }
        driver.tap("待办")
        driver.idle(300)

        // the status change reloads the device, which rebuilds the tabs and their pages
        driver.later(500)
        // The 启 用 button sits on the device information tab, so that tab is shown again before the
        // tap.
        driver.tap("设备信息")
        driver.later(500)
        driver.tap("启 用")
        confirm("该设备处于故障维修中，是否确定启用设备？")
        driver.waitUntil(what = "the running device") { "紧急停用" in shown() }
        driver.later(500)
        driver.tap("待办")
        driver.idle(300)
        // ViewModelProvider on the same activity returns the instance the page already uses, so
        // these are the live adapters.
        val viewModel = ViewModelProvider(detail)[DeviceOperationViewModel::class.java]
        // Each adapter must hold exactly one header view after the rebuild. A header added again
        // on every rebuild would give 2 here.
        assertEquals(listOf(1, 1), listOf(viewModel.myTodoAdapter, viewModel.allTodoAdapter).map { it.headerLayout!!.childCount })
    }

    @Test
    fun aTodoNoLongerLockedOpensItsTaskFromItsRow() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        val task = driver.server.store.find("deviceTasks", "dt1")!!
        task.addProperty("editUser", "李娜")
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d3").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "大堂新风空调箱" in driver.texts(detail.window.decorView) }
        driver.tap("待办")
        driver.waitUntil(what = "the locked todo") { "他人编辑中" in driver.texts(detail.window.decorView) }

        // the other user is done, and the list reloads as after a plan job's change
        task.remove("editUser")
        // The list reloads on this event and reads the task again, now without editUser, so the
        // lock gives way to the form button.
        EventBus.post("plan_job_refresh")
        driver.waitUntil(what = "its form button") { "填写表单" in driver.texts(detail.window.decorView) }
        driver.later(500)
        driver.tap("新风空调箱月度保养")
        // Tapping the row must open ObnoRexDetailActivity with the seeded task's taskId extra,
        // pj9.
        assertEquals("pj9", driver.waitFor(ObnoRexDetailActivity::class.java).intent.getStringExtra("taskId"))
    }

    @Test
    fun aRunningDataRowShowsTheParameterNameWithItsValueBeside() {
        val data = Gson().fromJson("""{"paramName":"出水温度","paramValue":"7.2℃"}""", DeviceRunningData::class.java)
        val row = CardRunningDataItemViewModelBinding.inflate(LayoutInflater.from(driver.app))
        row.viewModel = RunningDataItem(data)
        // executePendingBindings applies the data binding at once. Without it, the text views
        // would still be empty when read on the next line.
        row.executePendingBindings()
        assertEquals(listOf("出水温度", "7.2℃"), listOf(row.title.text.toString(), row.value.text.toString()))
    }
}
