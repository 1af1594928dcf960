package com.belberio.cpms.task.obnorex

import com.belberio.cpms.CpmsApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The plan-job list as the workbench opens it (its cards registered by the task module): the seeded plan jobs, and one opens on its own task items under its tabs, its task number on the info tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class ObnoRexListTest {

    @Test
    fun theListShowsThePlanJobsAndOneOpensOnItsTasks() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/job/list").navigation()
        driver.waitFor(ObnoRexListActivity::class.java)
        driver.waitUntil(what = "the plan jobs") { driver.texts().containsAll(listOf("计划描述：3月消防设施巡检", "计划描述：3月配电房巡检")) }

        driver.later(500)
        driver.tap("计划描述：3月消防设施巡检")
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its task items") { "1号楼消防栓检查" in driver.texts(detail.window.decorView) }
        // the chosen job in the header, above its two tabs
        assertTrue(driver.texts(detail.window.decorView).containsAll(listOf("2号楼配电房巡检", "3月消防设施巡检", "任务项 1/3", "基础信息")))
        // the info tab: the task number row with its copy action
        driver.tap("基础信息")
        driver.waitUntil(what = "the info tab") { "任务编号" in driver.texts(detail.window.decorView) }
    }
}
