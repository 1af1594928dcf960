/*
 * Opens a scanned location's page and an inspection point's page by route, the way the workbench's
 * scan does, then checks what each shows against the fake server's data. Each test gets a fresh
 * driver, router and login in setUp. open() passes from=true and the location's or point's id
 * under deviceId, the same key for both pages.
 */
package com.belberio.cpms.module_device

import android.app.Application
import com.belberio.cpms.module_device.view.dot.DotDetailActivity
import com.belberio.cpms.module_device.view.newLocation.NewLocationDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A scanned location's and inspection point's pages (/device/go/location/detail, /device/go/dot/detail, as the workbench's scan opens them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationAndPointTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    private fun open(path: String, id: String) =
        RouterHelper.getInstance().build(path).withBoolean("from", true).withString("deviceId", id).navigation()

    @Test
    @Config(qualifiers = "h1600dp") // the third device, below the fold of a smaller screen now that the pager ends at the page's bottom
    fun aLocationShowsItsBasicInfoAndItsDevices() {
        open("/device/go/location/detail", "L-B1")
        val page = driver.waitFor(NewLocationDetailActivity::class.java)
        // The basic info is awaited first because the device list tab is tapped only once the page
        // has loaded.
        driver.waitUntil(what = "the basic info") { driver.texts(page.window.decorView).containsAll(listOf("商业分期", "一期", "内场")) }
        driver.tap("设备清单")
        driver.waitUntil(what = "the location's devices") {
            driver.texts(page.window.decorView).containsAll(listOf("1号冷水机组", "2号冷水机组", "生活水泵"))
        }
        // Only devices at L-B1 are listed, and 大堂新风空调箱 is not one of them.
        assertTrue("大堂新风空调箱" !in driver.texts(page.window.decorView))
    }

    @Test
    fun aPointShowsItsTraceAndAnUnknownPointClosesWithTheServersMessage() {
        open("/device/go/dot/detail", "pt1")
        val point = driver.waitFor(DotDetailActivity::class.java)
        driver.waitUntil(what = "the point's name") { "B1 冷站巡检点" in driver.texts(point.window.decorView) }
        driver.tap("操作记录")
        driver.waitUntil(what = "the point's trace") { "冷站运行正常" in driver.texts(point.window.decorView) }

        open("/device/go/dot/detail", "gone")
        // The second open starts a new DotDetailActivity. The identity check makes sure waitFor
        // did not return the first one.
        val gone = driver.waitFor(DotDetailActivity::class.java).also { check(it !== point) }
        driver.waitUntil(what = "the server's message") { "点位不存在或已删除" in driver.texts(gone.window.decorView) }
        // Waits 2100 ms, the time allowed for the page to close itself, before checking that it is
        // finishing.
        driver.later(2100)
        assertTrue(gone.isFinishing)
    }
}
