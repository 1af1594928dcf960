package com.belberio.cpms.workbench.view

import android.app.Application
import android.view.View
import app.workbench.AppInfo
import com.belberio.cpms.R
import com.belberio.cpms.module_device.view.DeviceListActivityV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** All apps as the workbench hands them its favourites: an app opens its page, one added in the manager is kept as a favourite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppManagerTest {

    @Test
    fun anAppOpensItsPageAndOneAddedInTheManagerIsKeptAmongTheFavourites() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the workbench hands its favourites on, as the home page's apps list them
        val favourites = Gson().fromJson<ArrayList<AppInfo>>(
            """[{"appId":"a1","appName":"报事报修","iconName":"public_create"},{"appId":"a2","appName":"工单列表","iconName":"task_list"}]""",
            object : TypeToken<ArrayList<AppInfo>>() {}.type)
        RouterHelper.getInstance().build("/workbench/go/app/view").withSerializable("common_data", favourites).navigation()
        val apps = driver.waitFor(AppViewActivity::class.java)
        driver.waitUntil(what = "the apps") { driver.texts().containsAll(listOf("工单列表", "设备台账")) }

        // an app opens its page
        driver.tap("设备台账")
        assertEquals(DeviceListActivityV2::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
        driver.later(500)
        apps.findViewById<View>(R.id.tv_action).performClick()
        val manager = driver.waitFor(AppManagerActivity::class.java)
        driver.waitUntil(what = "the groups") { "设备台账" in driver.texts(manager.window.decorView) }
        driver.later(500)
        driver.tap("设备台账")
        driver.later(500)
        manager.findViewById<View>(R.id.tv_ok).performClick()
        driver.waitUntil(what = "the favourites stored") { manager.isFinishing }
        val stored = driver.server.store.find("users", "10001")!!.getAsJsonArray("favoriteApps").map { it.asString }
        assertEquals(listOf("a1", "a2", "a4"), stored)
    }
}
