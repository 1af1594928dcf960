package com.belberio.cpms.workbench.view

import android.view.View
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.cpms.module_device.view.DeviceListActivityV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** All apps from the workbench's 更多 tile (it hands on the user's favourites): an app opens its page, one added in the manager is kept as a favourite, one removed there is dropped; opened again, the manager starts from the saved set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class AppManagerTest {

    @Test
    fun anAppOpensItsPageAndTheFavouritesEditedInTheManagerAreKept() {
        val driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        driver.waitUntil(what = "the app tiles") { "更多" in driver.texts() }
        driver.tap("更多")
        val apps = driver.waitFor(AppViewActivity::class.java)
        driver.waitUntil(what = "the apps") { driver.texts().containsAll(listOf("工单列表", "设备台账")) }

        // an app opens its page
        driver.later(500)
        driver.tap("设备台账")
        assertEquals(DeviceListActivityV2::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
        driver.later(500)
        apps.findViewById<View>(R.id.tv_action).performClick()
        val manager = driver.waitFor(AppManagerActivity::class.java)
        driver.waitUntil(what = "the groups") { "设备台账" in driver.texts(manager.window.decorView) }
        driver.later(500)
        driver.tap("设备台账")
        driver.later(500)
        driver.tap("报事报修") // the favourites card comes first: a favourite tapped there is removed
        driver.later(500)
        manager.findViewById<View>(R.id.tv_ok).performClick()
        driver.waitUntil(what = "the favourites stored") { manager.isFinishing }
        val stored = driver.server.store.find("users", "10001")!!.getAsJsonArray("favoriteApps").map { it.asString }
        assertEquals(listOf("a2", "a3", "a4"), stored)

        // opened again from the same page, the manager starts from the saved set, and an app added there is kept with it
        shadowOf(apps).callOnActivityResult(200, shadowOf(manager).resultCode, shadowOf(manager).resultIntent)
        driver.toFront(apps)
        driver.later(500)
        apps.findViewById<View>(R.id.tv_action).performClick()
        val again = driver.waitFor(AppManagerActivity::class.java)
        driver.waitUntil(what = "the groups") { "设备台账" in driver.texts(again.window.decorView) }
        assertEquals(listOf("工单列表", "抄表", "设备台账"), driver.texts(again.window.decorView).takeWhile { it != "目前常用" })
        driver.later(500)
        driver.tap("报事报修")
        driver.later(500)
        again.findViewById<View>(R.id.tv_ok).performClick()
        driver.waitUntil(what = "the favourites stored") { again.isFinishing }
        assertEquals(listOf("a2", "a3", "a4", "a1"),
            driver.server.store.find("users", "10001")!!.getAsJsonArray("favoriteApps").map { it.asString })
    }
}
