/*
 * Drives a seeded plan job, pj7, through a transfer and through adding a second handler, then
 * checks the handlers the fake server stored for it. Both tests share pickFor. It signs in as
 * zhangwei and waits for the community service to hold a current project. It then opens the job
 * list and the 3月绿化巡检 job, taps the given button, picks 李娜 in the contact list and confirms the
 * notice page. Each page's result is handed back to the detail page by hand with request code 200.
 * handlers() then reads the stored handler ids in their stored order, so the tests compare ordered
 * lists.
 */
package com.belberio.cpms.task.obnorex

import android.view.View
import app.dialog3.LoadingDialogHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import com.belberio.cpms.MainActivity
import com.belberio.cpms.task.view.ContactListActivity
import com.belberio.lib.service.ICommunityService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver

/** Handing a plan job on from its page: transferring it to a colleague, or adding one as a second handler; both picked among the job's people. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class ObnoRexTransferTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver and
     * its own server store.
     */
    private val driver = AppDriver()

    /**
     * Runs after each test, so a loading dialog left open by this test's requests does not outlive
     * it.
     */
    @After
    fun closeLoading() = LoadingDialogHelper.dismissDialog()

    /** Logs in, opens the plan job list and the seeded job pj7, taps its [button] and picks 李娜; the page then reads the job again. */
    private fun pickFor(button: String, notice: String): ObnoRexDetailActivity {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        val projects = ARouter.getInstance().navigation(ICommunityService::class.java)
        // The list route runs only once a project is current, so this first waits for the project
        // list to arrive and then for one to be chosen, calling later(500) on each check.
        driver.waitUntil(what = "the user's projects") { !projects.getCommunityList().isNullOrEmpty() }
        driver.waitUntil(what = "the user's project") { driver.later(500); projects.getCurrentCommunity() != null }
        RouterHelper.getInstance().build("/task/go/plan/job/list").navigation()
        driver.waitFor(ObnoRexListActivity::class.java)
        driver.waitUntil(what = "the plan jobs") { "计划描述：3月绿化巡检" in driver.texts() }
        driver.later(500)
        driver.tap("计划描述：3月绿化巡检")
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        // Texts are read from the detail window only, because the list activity is still
        // underneath and shows the same job's text.
        driver.waitUntil(what = "its buttons") { button in driver.texts(detail.window.decorView) }
        driver.later(500)
        driver.tap(button, detail.window.decorView)
        val picker = driver.waitFor(ContactListActivity::class.java)
        driver.waitUntil(what = "the job's people") { "李娜" in driver.texts(picker.window.decorView) }
        driver.tap("李娜", picker.window.decorView)
        // Confirms the pick. Here the picker's result does not reach the detail page by itself, so
        // the next line passes its result code and intent into the detail page's onActivityResult
        // under request code 200.
        picker.findViewById<View>(R.id.btn).performClick()
        shadowOf(detail).callOnActivityResult(200, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val page = driver.waitFor(OperationNoticeActivity::class.java)
        driver.waitUntil(what = "the notice") { notice in driver.texts(page.window.decorView) }
        // The notice page is closed first so that its result exists; that result then goes to the
        // detail page in the same way, and the detail page reads the job again.
        page.finish()
        shadowOf(detail).callOnActivityResult(200, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return detail
    }

    /**
     * The !! makes the test fail at once if pj7 is missing from planJobs. Each handler object
     * gives its userId as a string, in stored order.
     */
    private fun handlers() = driver.server.store.find("planJobs", "pj7")!!.getAsJsonArray("handlers").map { it.asJsonObject.get("userId").asString }

    @Test
    fun transferringMakesTheColleagueTheOnlyHandler() {
        val detail = pickFor("转单", "转单成功")
        // A transfer replaces the handlers, so only user 10002 is left.
        assertEquals(listOf("10002"), handlers())
        // Once the job is read again, its page no longer offers 转单.
        driver.waitUntil(what = "the job read again") { "转单" !in driver.texts(detail.window.decorView) }
    }

    @Test
    fun addingAHandlerKeepsTheUserAndAddsTheColleague() {
        val detail = pickFor("加人", "分配成功")
        // Adding keeps the signed-in user's 10001 first and appends 10002. The order matters,
        // because lists are compared.
        assertEquals(listOf("10001", "10002"), handlers())
        // The page joins the handlers' names with 、.
        driver.waitUntil(what = "the job read again") { "张伟、李娜" in driver.texts(detail.window.decorView) }
    }
}
