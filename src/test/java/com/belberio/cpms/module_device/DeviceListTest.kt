package com.belberio.cpms.module_device

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.device.list.DeviceListViewModel
import com.belberio.cpms.module_device.view.DeviceListActivityV2
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The device list as the workbench opens it: the seeded devices of the first type, a tag narrows them, a row opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    @Test
    fun listNarrowsByTypeAndOpensTheChosenDevice() {
        RouterHelper.getInstance().build("/device/go/list").navigation()
        val list = driver.waitFor(DeviceListActivityV2::class.java)
        val adapter = ViewModelProvider(list)[DeviceListViewModel::class.java].deviceAdapter
        fun names() = adapter.data.map { it.equipmentName }

        // the first type (暖通空调) opens on its first sub-type, the chillers
        driver.waitUntil(what = "chillers") { names() == listOf("1号冷水机组", "2号冷水机组") }
        driver.tap("空调箱")
        driver.waitUntil(what = "air handlers") { names() == listOf("大堂新风空调箱") }

        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.window.decorView, 0)
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device's name") { "大堂新风空调箱" in driver.texts(detail.window.decorView) }
        assertEquals("d3", detail.deviceId)
    }
}
