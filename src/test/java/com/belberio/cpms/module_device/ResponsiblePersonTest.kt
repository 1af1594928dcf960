/*
 * Tests the page behind a device's responsible and team rows against the fake server.
 * openDetailRow initialises the router with the test's driver, signs in, opens device d5, waits
 * for its name and clicks the given row. The tests then check the people listed, the dial intent
 * behind a phone icon, and how the team tags switch the listed people.
 */
package com.belberio.cpms.module_device

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.R
import com.belberio.cpms.module_device.view.deviceinfo.DeviceInfoDetailActivity
import com.belberio.cpms.task.view.ResponsiblePersonActivity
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

/** A device's responsible row (more than one person) opens /task/go/responsible/choose: it lists them; a person's phone icon dials them.
 *  Its team row opens the page in team mode: a tag a team, the first team's people, a tag's tap lists its team's people. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class ResponsiblePersonTest {
    /**
     * JUnit builds a new test class instance for each test, so each test gets its own driver here.
     */
    private val driver = AppDriver()

    private fun openDetailRow(row: Int): DeviceInfoDetailActivity {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/device/go/detail").withString("deviceId", "d5").navigation()
        val detail = driver.waitFor(DeviceInfoDetailActivity::class.java)
        driver.waitUntil(what = "the device") { "消防水泵" in driver.texts(detail.window.decorView) }
        detail.findViewById<View>(row).performClick()
        return detail
    }

    @Test
    fun theResponsibleRowListsTheDevicesPeopleAndAPhoneTapCallsOne() {
        openDetailRow(R.id.cl_person)

        val page = driver.waitFor(ResponsiblePersonActivity::class.java)
        driver.waitUntil(what = "its people") { driver.texts(page.window.decorView).containsAll(listOf("张伟", "工程主管", "李强", "维修工")) }
        // Child 1 is the second visible row. Its phone icon dials that person's number.
        page.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<View>(R.id.iv_phone).performClick()
        val call = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        // The call is sent as an ACTION_VIEW intent with a tel: URI, which opens the dialer
        // without placing the call.
        assertEquals("tel:13800000002", call.dataString)
    }

    @Test
    fun theTeamRowListsTheFirstTeamsPeopleAndATeamTagListsItsOwn() {
        openDetailRow(R.id.cl_group)
        val page = driver.waitFor(ResponsiblePersonActivity::class.java)
        driver.waitUntil(what = "the first team's people") { driver.texts(page.window.decorView).containsAll(listOf("班组成员", "工程二组", "工程班组", "王芳", "水暖工")) }
        // The tap is confined to the tag list, so a 工程班组 text elsewhere on the page can't be hit
        // instead.
        driver.tap("工程班组", page.findViewById(R.id.topTagList))
        driver.waitUntil(what = "the other team's people") { driver.texts(page.findViewById(R.id.recyclerView)).containsAll(listOf("张伟", "赵磊", "电工")) }
        // 王芳 is one of the first team's people, so her absence shows the list was replaced rather
        // than added to.
        assertFalse("王芳" in driver.texts(page.findViewById(R.id.recyclerView)))
    }
}
