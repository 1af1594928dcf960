package com.belberio.cpms.module_device

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.R
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import com.belberio.cpms.task.view.ResponsiblePersonActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A device's responsible row (more than one person) opens /task/go/responsible/choose: it lists them; a person's phone icon dials them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class ResponsiblePersonTest {
    private val driver = AppDriver()

    @Test
    fun theResponsibleRowListsTheDevicesPeopleAndAPhoneTapCallsOne() {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d5").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "消防水泵" in driver.texts(detail.window.decorView) }
        detail.findViewById<View>(R.id.cl_person).performClick()

        val page = driver.waitFor(ResponsiblePersonActivity::class.java)
        driver.waitUntil(what = "its people") { driver.texts(page.window.decorView).containsAll(listOf("张伟", "工程主管", "李强", "维修工")) }
        page.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<View>(R.id.iv_phone).performClick()
        val call = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:13800000002", call.dataString)
    }
}
