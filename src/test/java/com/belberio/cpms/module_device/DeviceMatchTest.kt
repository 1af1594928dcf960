package com.belberio.cpms.module_device

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.device.list.DeviceMatchViewModel
import com.belberio.cpms.module_device.view.DeviceMatchActivity
import form2.DeviceDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Linking devices to a work order (/device/go/match, as the public-area order form opens it): one place's devices only, the chosen ones handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class DeviceMatchTest {
    private val driver = AppDriver()

    @Test
    fun onlyDevicesOfTheFirstChosenPlaceCanBeLinked() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/device/go/match").withSerializable("common_data", ArrayList<DeviceDetail>()).navigation()
        val page = driver.waitFor(DeviceMatchActivity::class.java)
        val adapter = ViewModelProvider(page)[DeviceMatchViewModel::class.java].adapter
        driver.waitUntil(what = "the project's devices") { adapter.data.map { it.equipmentName } == listOf("1号冷水机组", "2号冷水机组", "大堂新风空调箱", "生活水泵", "消防水泵") }

        driver.tap("1号冷水机组")
        driver.waitUntil(what = "the place's tip") { "当前位置地下室/B1 设备机房，您只可添加该位置上的设备" in driver.texts() }
        driver.tap("大堂新风空调箱")
        assertFalse("another place's device stays off", adapter.data[2].isCheckBoxChecked)
        driver.tap("生活水泵")
        driver.tap("确 定（已选2）")
        assertEquals(201, shadowOf(page).resultCode)
        @Suppress("UNCHECKED_CAST")
        val linked = shadowOf(page).resultIntent.getSerializableExtra("key_intent_result") as ArrayList<DeviceDetail>
        assertEquals(listOf("d1", "d4"), linked.map { it.id })
    }
}
