/*
 * Plays an approver answering a plan job's exception close request, with the state read back from
 * the driver's server store. openJob routes to pj3. answer waits for the request's card, taps a
 * button and confirms the dialog. closeCard reads the stored request's approveProgressCode. One
 * more test opens the simple exception list of an application and checks that only its exception
 * is listed.
 */
package com.belberio.cpms.task.obnorex

import android.view.View
import app.dialog3.LoadingDialogHelper
import app.resource.ResIds
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.task.obnorex.exceptions.ObnoRexSimpleExceptionListActivity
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

/** A plan job's exception close requests as their approver sees them: the application's exceptions, and its audit on the job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class ObnoRexExceptionAuditTest {
    private val driver = AppDriver()

    /**
     * The loading dialog lives in a static helper, so it is dismissed after each test so that it
     * does not outlive this test's application.
     */
    @After
    fun closeLoading() = LoadingDialogHelper.dismissDialog()

    /**
     * pj3, with work order wo-pj3, is the job carrying the close request that closeCard reads
     * back.
     */
    private fun openJob(): ObnoRexDetailActivity {
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj3").withString("workOrderId", "wo-pj3").navigation()
        return driver.waitFor(ObnoRexDetailActivity::class.java)
    }

    /**
     * Waits for the close request's card by its reason text, taps the answer button on that page,
     * then confirms the dialog through tvConfirm.
     */
    private fun answer(button: String, detail: ObnoRexDetailActivity) {
        driver.waitUntil(what = "the close request's card") { "申请原因：水泵轴承已更换" in driver.texts(detail.window.decorView) }
        driver.later(500)
        driver.tap(button, detail.window.decorView)
        // getLatestDialog can be null before any dialog has shown, hence the safe call.
        driver.waitUntil(what = "the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(ResIds.tvConfirm).performClick()
    }

    @Test
    fun theSimpleListShowsTheApplicationsExceptions() {
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/exceptions/simple").withString("applicationId", "ea1").navigation()
        driver.waitFor(ObnoRexSimpleExceptionListActivity::class.java)
        driver.waitUntil(what = "the exception") { "水泵运行异响" in driver.texts() }
        // A seeded exception outside application ea1 must not be listed.
        assertFalse("烟感探头脱落" in driver.texts())
    }

    @Test
    fun passingTheCloseRequestShowsTheNoticeAndTheJobReadsAgainAsPassed() {
        driver.agree()
        SignedIn.logIn()
        val detail = openJob()
        answer("通过", detail)
        val notice = driver.waitFor(CommonOperationNoticeActivity::class.java)
        // The stored code is already RECEIVED once the notice page exists, so this assertion does
        // not wait.
        assertEquals("RECEIVED", closeCard().get("approveProgressCode").asString)
        driver.waitUntil(what = "its title") { "通过申请" in driver.texts() }
        // the notice closes itself after three seconds; the job read again shows the request passed
        driver.later(3_000)
        driver.waitUntil(what = "the notice to close") { notice.isFinishing }
        val again = openJob()
        // The job page reopened reads the first-level result from the store as passed.
        driver.waitUntil(what = "the job read again") { "一级审核结果：已通过" in driver.texts(again.window.decorView) }
    }

    @Test
    fun refusingTheCloseRequestIsStoredAndNoticedAsRefused() {
        driver.agree()
        SignedIn.logIn()
        answer("驳回", openJob())
        driver.waitFor(CommonOperationNoticeActivity::class.java)
        driver.waitUntil(what = "its title") { "驳回申请" in driver.texts() }
        // The refusal is checked both in the notice's title and in the stored code REFUSE.
        assertEquals("REFUSE", closeCard().get("approveProgressCode").asString)
    }

    /**
     * Reads the first entry of the stored job's closeExpInfoList; the tests expect the request to
     * be that first card.
     */
    private fun closeCard() = driver.server.store.find("planJobs", "pj3")!!.getAsJsonArray("closeExpInfoList")[0].asJsonObject
}
