/*
 * Runs the whole app, from the login screen to a submitted work order. It signs in, waits until
 * the main page has chosen a project, opens the 报事报修 form, and from the form opens the device
 * match page. There it picks two devices from one place, hands the page's result back to the form
 * by hand and submits. The check is made on the order the fake server stored, through the ids in
 * its equipmentList.
 */
package com.belberio.cpms.module_device

import androidx.lifecycle.ViewModelProvider
import app.device.list.DeviceMatchViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.module_device.view.DeviceMatchActivity
import com.belberio.cpms.workbench.view.CreateWorkOrderNoticeActivity
import com.belberio.cpms.workbench.view.CreateWorkOrderPublicAreaActivity
import com.belberio.lib.service.ICommunityService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/**
 * Linking devices to a work order from the report form (报事报修 > 关联设备, /device/go/match): the project's devices, one
 * place's only once one is chosen; the chosen ones come back to the form and the reported order keeps them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class DeviceMatchTest {
    /**
     * By lazy, the AppDriver is built when the test first uses it, not when the test class is
     * built.
     */
    private val driver by lazy { AppDriver() }

    @Test
    fun theFormLinksDevicesOfOnePlaceAndTheOrderKeepsThem() {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        // the main page picks the project 3 s after it asks for the list: the list first, then the clock runs on
        driver.waitUntil(what = "the user's projects") { !projects.getCommunityList().isNullOrEmpty() }
        // Each check advances the clock by 500 ms, so the project chosen after the delay shows up
        // within a few checks.
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
        driver.waitUntil(what = "the app tiles") { "报事报修" in driver.texts() }
        driver.tap("报事报修")
        val form = driver.waitFor(CreateWorkOrderPublicAreaActivity::class.java)
        driver.later(500)
        // The form's device switch opens DeviceMatchActivity (/device/go/match).
        form.getViewBinding().include.btnDeviceSwitch.performClick()

        val page = driver.waitFor(DeviceMatchActivity::class.java)
        val adapter = ViewModelProvider(page)[DeviceMatchViewModel::class.java].adapter
        // Once the first device is picked, only devices of its place can be added. 1号冷水机组 is at
        // 地下室/B1 设备机房, and 大堂新风空调箱 is not.
        driver.waitUntil(what = "the project's devices") { adapter.data.map { it.equipmentName } == listOf("1号冷水机组", "2号冷水机组", "大堂新风空调箱", "生活水泵") }
        driver.tap("1号冷水机组")
        driver.waitUntil(what = "the place's tip") { "当前位置地下室/B1 设备机房，您只可添加该位置上的设备" in driver.texts() }
        driver.tap("大堂新风空调箱")
        // Index 2 is 大堂新风空调箱 in the list awaited above, so its checkbox must still be off after
        // the tap.
        assertFalse("another place's device stays off", adapter.data[2].isCheckBoxChecked)
        driver.tap("生活水泵")
        driver.later(500)
        // The button counts two picks: 1号冷水机组 and 生活水泵.
        driver.tap("确 定（已选2）")
        assertTrue(page.isFinishing)
        // Robolectric does not hand a finished activity's result to its caller by itself, so the
        // page's result code and intent are passed to the form's onActivityResult under request
        // code 200.
        shadowOf(form).callOnActivityResult(200, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // back on the form, as when the page above it closes (the driver only stops the pages it covers)
        (AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(driver) as List<*>)
            .filterIsInstance<ActivityController<*>>().single { it.get() === form }.restart().resume()
        driver.idle(300)
        // The assertion message is the whole text list, so a failure shows what the form displayed
        // instead.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("1号冷水机组", "生活水泵")))

        form.getViewBinding().include.faultType.btnClassifySwitch.performClick()
        // The fault classes appear in the latest dialog, and the tap below is confined to that
        // dialog.
        driver.waitUntil(what = "the classifies") { "水电维修" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        driver.tap("水电维修", ShadowDialog.getLatestDialog().window!!.decorView)
        form.getViewBinding().include.isProblemDesc.getInputEditView().setText("水泵异响")
        driver.later(500)
        form.getViewBinding().btnSubmit.performClick()
        driver.waitFor(CreateWorkOrderNoticeActivity::class.java)
        // Only the submitted order has a creatorId, and single fails if the submit stored none or
        // more than one.
        val order = driver.server.store.list("workOrders").single { it.get("creatorId") != null }
        // d1 and d4 are the ids of the two picked devices, in the order they were picked.
        assertEquals(listOf("d1", "d4"), order.getAsJsonArray("equipmentList").map { it.asJsonObject.get("id").asString })
    }
}
