package com.belberio.cpms.workbench.dataOverview

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.lib.service.ICommunityService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The data overview after the login: the user's counts and rank, and the project's counts and its teams' rank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class DataOverviewTest {

    @Test
    fun theOverviewShowsTheUsersAndTheProjectsStatistics() {
        val driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        // the project's statistics are those of the user's project, which the main page selects once its list is in
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        driver.waitUntil(what = "the user's projects") { !projects.getCommunityList().isNullOrEmpty() }
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
        ARouter.getInstance().build("/workbench/go/data/overview").navigation()
        driver.reach(DataOverviewActivity::class.java)
        driver.waitUntil(what = "the user's statistics") { driver.texts().containsAll(listOf("我的报单", "已超时 2", "个人完成事项")) }
        assertTrue(driver.texts().toString(), "28" in driver.texts())
        driver.tap("项目统计")
        driver.waitUntil(what = "the project's statistics") { driver.texts().containsAll(listOf("已挂单", "团队完成事项", "工程一组")) }
        assertTrue(driver.texts().toString(), "356" in driver.texts())
    }
}
