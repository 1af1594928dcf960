/*
 * Tests the food check main page, opened by its route, against the fake server, whose store holds
 * two submitted checks on two shops. Each test waits on the texts on screen and taps views by
 * their text. The first test taps the same shop twice. Between the taps it adds the create
 * permission to the signed-in user on the server, fetches the user info again and stores it in the
 * app's preferences. The tap should therefore give a toast first and then open the edit page. The
 * second test opens the status menu and taps a status in the popup's own window.
 */
package com.torrerex.check.foodCheck.checkList

import android.app.Application
import android.view.View
import app.storage.PreferenceStore
import auth.AuthApi
import com.torrerex.check.foodCheck.edit.FoodEditActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import app.menu2.MenuModuleInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.google.gson.JsonParser
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The two tabs of /food/check/main. The shops tab: a shop starts a new check on it, for a user allowed to create checks
 * only. The records tab: the status menu narrows the records to the status picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class FoodCheckMainTest {
    private lateinit var driver: AppDriver

    /**
     * Wraps driver.waitUntil so that a timeout first prints the screen's texts, the latest toast
     * and the top activity, then rethrows the same AssertionError so the test still fails.
     */
    private fun wait(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast() + " TOP " + driver.top); throw e
    }

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        MenuModuleInitializer().onCreate(driver.app) // as the app's start does: the menus' popups
        // The filter test depends on these two records: T7 has one abnormal item and is expected
        // under 待整改 with 1项, and T8 has none and is expected under 已完成 with 0项.
        listOf("""{"id": "T7", "taskId": "T7", "shopNo": "L1-01", "shopName": "川味小馆", "operateInspectNo": "SP202611007", "status": "SUBMITTED", "abnormalTotal": 1}""",
            """{"id": "T8", "taskId": "T8", "shopNo": "L1-02", "shopName": "麦香烘焙", "operateInspectNo": "SP202611008", "status": "SUBMITTED", "abnormalTotal": 0}""")
            .forEach { driver.server.store.insert("foodChecks", JsonParser.parseString(it).asJsonObject) }
    }

    @Test
    fun aShopStartsANewCheckOnItOnlyForAUserAllowedToCreateChecks() {
        ARouter.getInstance().build("/food/check/main").navigation()
        driver.waitFor(CheckActivity::class.java)
        wait(what = "the project's shops") { "川味小馆·L1-01" in driver.texts() }
        // Half a second of clock passes before the tap, more than the 400 ms a throttled button
        // needs between taps, so the tap is not dropped.
        driver.later(500)
        driver.tap("川味小馆·L1-01")
        // The signed-in user's permission list does not hold food:check:create yet, so the tap
        // must stop at this toast and open nothing.
        assertEquals("无新建食品安全检查权限", driver.latestToast())

        // Adds the permission to the server's user record, found by loginName. The app only learns
        // of it once the user info is fetched again.
        driver.server.store.find("users", "zhangwei", "loginName")!!.add("permissionList", JsonParser.parseString("""["food:check:create"]"""))
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        // Stores the fresh user info under user_info in the sp_cpms preferences. The second tap is
        // expected to read the new permission from there.
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
        driver.later(500)
        driver.tap("川味小馆·L1-01")
        driver.waitFor(FoodEditActivity::class.java)
        // The edit page's first step heads the form with the tapped shop's name, which shows the
        // new check was started on that shop.
        wait(what = "the new check's first step") { "川味小馆 · 1F 餐饮" in driver.texts() }
    }

    @Test
    fun theStatusMenuNarrowsTheRecordsToThePickedStatus() {
        ARouter.getInstance().build("/food/check/main").navigation()
        val page = driver.waitFor(CheckActivity::class.java)
        driver.tap("检查记录")
        // Both statuses must show before the menu is used, so the filter has something to narrow.
        wait(what = "the records") { driver.texts().containsAll(listOf("待整改", "已完成")) }
        driver.later(500)
        page.findViewById<View>(R.id.statusMenu).performClick()
        driver.idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        // The popup is a window of its own, so the test reads WindowManagerGlobal's private mViews
        // list of window roots. The last root is the newest window, the popup.
        val popup = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View
        // The tap is limited to the popup, because 已完成 also appears as a status in the records
        // list itself.
        driver.tap("已完成", popup)
        // After the filter only T8 may be left: its 0项 shows, and T7's 1项 and 待整改 are gone.
        wait(what = "the done check only") { driver.texts().let { "0项" in it && "1项" !in it && "待整改" !in it } }
    }
}
