/*
 * Drives the tenant rectification list and the tenant violation list in Robolectric on a
 * 1600dp-tall screen, and checks their rows against the seeded data. Each test gets a fresh
 * driver, sets up the router on the driver's app and logs in. It then builds a route, waits for
 * the activity it starts and polls the driver's texts until the expected rows show. The violation
 * tests also check what must be missing: another user's report, and rows of other statuses once a
 * filter is picked.
 */
package com.torrerex.tenant.improve

import android.app.Application
import app.init.TaskModuleInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.list.PenaltyListActivity
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The tenant rectification list and the tenant violation list, by the routes the workbench tiles open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class TenantListsTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // The router is set up before login and before any route is built, since every test
        // navigates by route.
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    @Test
    fun improveListShowsTheSeededOrders() {
        // the to-do cards are registered as the task module does at start
        TaskModuleInitializer().onCreate(driver.app)
        ARouter.getInstance().build("/tenant/improve/list").navigation()
        // The decor view is kept as the root, so the texts are read from this page's own views.
        val root = driver.waitFor(ImproveListActivity::class.java).window.decorView
        // All three seeded descriptions must show at once; the what label names the state being
        // waited for.
        driver.waitUntil(what = "rectification orders") { driver.texts(root).containsAll(listOf("问题描述：灭火器过期未更换", "问题描述：后仓堆放杂物", "问题描述：安全出口被遮挡")) }
    }

    @Test
    fun penaltyListStartsWithTheUsersOwnReports() {
        ARouter.getInstance().build("/tenant/rule/main").navigation()
        val root = driver.waitFor(PenaltyListActivity::class.java).window.decorView
        driver.waitUntil(what = "own violation") { "喜茶·L1-08" in driver.texts(root) }
        // The other user's violation, which PenaltySearchTest reaches only through the search, is
        // not in the user's own list.
        assertFalse("优衣库·L2-05" in driver.texts(root))
    }

    @Test
    fun penaltyFilterNarrowsTheListToThePickedStatus() {
        ARouter.getInstance().build("/tenant/rule/main").navigation()
        driver.waitFor(PenaltyListActivity::class.java)
        // Both violations must show before the filter is used, so the later absence of one comes
        // from the filter and not from slow loading.
        driver.waitUntil(what = "own violations") { driver.texts().containsAll(listOf("喜茶·L1-08", "星巴克·L1-01")) }
        // Waits 500 ms on the driver before the first tap.
        driver.later(500)
        driver.tap("筛选")
        // The filter sheet is the latest PopupWindow, and the next taps are scoped to its content
        // view so that only the sheet's own labels are matched.
        val sheet = shadowOf(driver.app).latestPopupWindow.contentView
        driver.tap("已驳回", sheet)
        driver.tap("确定", sheet)
        // The check passes only when the returned violation shows and the other one is gone in the
        // same read.
        driver.waitUntil(what = "the returned violation only") { driver.texts().let { "星巴克·L1-01" in it && "喜茶·L1-08" !in it } }
    }
}
