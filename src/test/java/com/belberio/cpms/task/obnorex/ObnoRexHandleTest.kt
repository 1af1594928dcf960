/*
 * Acts on plan jobs from their own detail page against the driver's server store: claiming a
 * personal job, passing a delay, and refusing an exemption. openJob signs in, routes to a job and
 * waits for a given text. confirm taps a button, checks the dialog's exact question and confirms
 * it. job reads the stored result that each test asserts on.
 */
package com.belberio.cpms.task.obnorex

import android.view.View
import android.widget.TextView
import app.dialog3.LoadingDialogHelper
import app.resource.ResIds
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.task.view.operation.CommonOperationNoticeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** What is done on a plan job from its own page: claiming it, and auditing a delay or an exemption asked for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class ObnoRexHandleTest {
    private val driver = AppDriver()

    @After
    fun closeLoading() = LoadingDialogHelper.dismissDialog()

    /**
     * Every call signs in and opens job id with work order wo-id. It returns once the given text
     * shows, so the caller's first tap finds its button.
     */
    private fun openJob(id: String, shown: String): ObnoRexDetailActivity {
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", id).withString("workOrderId", "wo-$id").navigation()
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = shown) { shown in driver.texts(detail.window.decorView) }
        return detail
    }

    /**
     * The question in tvTips is compared exactly, so any change to a dialog's wording fails these
     * tests.
     */
    private fun confirm(button: String, detail: ObnoRexDetailActivity, question: String) {
        driver.later(500)
        driver.tap(button, detail.window.decorView)
        driver.waitUntil(what = "the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(question, ShadowDialog.getLatestDialog().findViewById<TextView>(ResIds.tvTips).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(ResIds.tvConfirm).performClick()
    }

    /**
     * Reads the job straight from the server store; !! fails if the id was never seeded.
     */
    private fun job(id: String) = driver.server.store.find("planJobs", id)!!

    @Test
    fun claimingAPersonalJobMakesTheUserItsHandler() {
        val detail = openJob("pj2", "领取")
        confirm("领取", detail, "本任务是个人任务，需独立完成，是否领取?")
        // the page reads the job again once claimed
        driver.waitUntil(what = "the job read as picked up") { "已领取" in driver.texts(detail.window.decorView) }
        // Claiming must store exactly one handler, with userId 10001; single fails on none or
        // several.
        assertEquals("10001", job("pj2").getAsJsonArray("handlers").single().asJsonObject.get("userId").asString)
        // Once the job is read as claimed, the 领取 button no longer shows on the page.
        assertFalse("领取" in driver.texts(detail.window.decorView))
    }

    @Test
    fun passingADelayMovesTheJobsEndTime() {
        val detail = openJob("pj5", "延期申请已提交，待审核中")
        confirm("通过", detail, "通过延期申请后任务结束时间会更新，是否确认？")
        driver.waitFor(CommonOperationNoticeActivity::class.java)
        driver.waitUntil(what = "its title") { "通过申请" in driver.texts() }
        assertEquals("RECEIVED", job("pj5").getAsJsonObject("approveInfo").get("approveProgressCode").asString)
        // The passed delay must also rewrite the stored endTime, as the dialog's question said it
        // would.
        assertEquals("2026-03-10 18:00", job("pj5").get("endTime").asString)
    }

    @Test
    fun refusingAnExemptionLeavesTheJobMissed() {
        val detail = openJob("pj6", "免检申请已提交，待审核中")
        confirm("驳回", detail, "驳回无责免检后“有漏检”状态不变，是否确定？")
        driver.waitFor(CommonOperationNoticeActivity::class.java)
        driver.waitUntil(what = "its title") { "驳回申请" in driver.texts() }
        assertEquals("REFUSE", job("pj6").getAsJsonObject("approveInfo").get("approveProgressCode").asString)
        // After the refusal the stored taskStatus is expected as 16, matching the question's
        // warning that the missed state stays.
        assertEquals("16", job("pj6").get("taskStatus").asString)
    }
}
