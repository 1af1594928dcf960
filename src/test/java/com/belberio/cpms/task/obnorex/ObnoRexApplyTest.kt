/*
 * Covers what a plan job's handler applies for, driven through the job page and the
 * close-application route against the driver's server store. The first test asks for a delay with
 * a reason and a picked date, checks both on the stored job, and reopens the job to see it waiting
 * for audit. It then asks for an exemption the same way. The second test checks the toasts for
 * closing with no exception chosen and with no reason. It then checks the stored close request and
 * that both pages finish.
 */
package com.belberio.cpms.task.obnorex

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import com.belberio.cpms.task.obnorex.exceptions.ObnoRexApplyExceptionListActivity
import com.belberio.cpms.task.obnorex.exceptions.ObnoRexExceptionCloseActivity
import com.belberio.cpms.task.view.operation.CommonOperationNoticeActivity
import app.dialog3.LoadingDialogHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** What a plan job's handler applies for (the task module's cards registered): a delay and an exemption, and closing some of its exceptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class ObnoRexApplyTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own AppDriver.
     */
    private val driver = AppDriver()

    // the loading dialog is the app's static: a later test's app would close this one's window
    @After
    fun closeLoading() = LoadingDialogHelper.dismissDialog()

    /**
     * Depth-first search returning the first EditText at or below v; the forms' input views hold
     * their field inside, so the tests reach it this way.
     */
    private fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }

    @Test
    fun aDelayNeedsAReasonAndADateAndTheJobThenWaitsForItsAudit() {
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj1").withString("workOrderId", "wo-pj1").navigation()
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its buttons") { "申请延期" in driver.texts(detail.window.decorView) }
        driver.later(500)
        driver.tap("申请延期")
        val page = driver.waitFor(ObnoRexDelayInputActivity::class.java)
        val form = page.getViewBinding()
        editText(form.inputText)!!.setText("消防栓配件未到货")
        // With a reason but no date yet, submit stays disabled.
        assertFalse(form.btnSubmit.isEnabled)

        driver.later(500)
        // btnClassifySwitch in the date selector opens its picker, and tapping 保存 accepts the
        // picker's date, which result() reports afterwards.
        form.selectDate.findViewById<View>(R.id.btnClassifySwitch).performClick()
        driver.tap("保存")
        driver.later(500)
        form.btnSubmit.performClick()
        // The delay is written onto the job itself, so the wait polls the stored job until
        // delayReason appears.
        driver.waitUntil(what = "the delay stored") { driver.server.store.find("planJobs", "pj1")!!.get("delayReason") != null }
        val job = driver.server.store.find("planJobs", "pj1")!!
        assertEquals("消防栓配件未到货", job.get("delayReason").asString)
        // The stored delayTime must equal the selector's result text exactly.
        assertEquals(form.selectDate.result(), job.get("delayTime").asString)

        driver.waitFor(CommonOperationNoticeActivity::class.java)
        // Routing to the same job again makes a fresh detail page load it from the store, which is
        // how the pending audit text appears.
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj1").withString("workOrderId", "wo-pj1").navigation()
        val again = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "the job waiting for the delay's audit") { "延期审核中" in driver.texts(again.window.decorView) }

        // an exemption asked with its reason: the job's page shows the request waiting for its audit
        driver.later(500)
        // The tap is limited to the reopened page's window, so a button with the same label on an
        // earlier page is not hit.
        driver.tap("申请免检", again.window.decorView)
        val exemption = driver.waitFor(CommonInputEditImageActivity::class.java)
        editText(exemption.getViewBinding().inputText)!!.setText("消防栓停用检修，本月无需巡检")
        driver.later(500)
        exemption.getViewBinding().btnSubmit.performClick()
        driver.waitFor(CommonOperationNoticeActivity::class.java)
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj1").withString("workOrderId", "wo-pj1").navigation()
        val exempted = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "the exemption waiting for its audit") {
            // The pending banner and the reason, shown after 无责原因：, must both appear on the job
            // read again.
            driver.texts(exempted.window.decorView).containsAll(listOf("免检申请已提交，待审核中", "无责原因：消防栓停用检修，本月无需巡检"))
        }
    }

    @Test
    fun closingExceptionsNeedsOneChosenAndAReason() {
        driver.agree()
        SignedIn.logIn()
        // type applyClose with taskItemId pti3 opens the exception list for a close application on
        // that task item.
        RouterHelper.getInstance().build("/task/go/plan/exceptions/apply").withString("type", "applyClose").withString("taskItemId", "pti3").navigation()
        val list = driver.waitFor(ObnoRexApplyExceptionListActivity::class.java)
        driver.waitUntil(what = "the exceptions") { driver.texts().containsAll(listOf("烟感探头脱落", "烟感指示灯不亮")) }
        driver.later(500)
        driver.tap("发起关闭申请")
        // latestToast gives the most recent toast text, here the refusal to submit with nothing
        // chosen.
        assertEquals("请至少选中一项异常项", driver.latestToast())

        driver.later(500)
        // Tapping an exception by its text chooses it; the stored request later lists only its id,
        // ab2.
        driver.tap("烟感指示灯不亮")
        driver.later(500)
        driver.tap("发起关闭申请")
        val close = driver.waitFor(ObnoRexExceptionCloseActivity::class.java)
        driver.later(500)
        close.getViewBinding().submit.performClick()
        // Submitting with an empty reason gives a toast instead of storing a request.
        assertEquals("请输入原因", driver.latestToast())
        editText(close.getViewBinding().input)!!.setText("已更换探头")
        driver.later(500)
        close.getViewBinding().submit.performClick()
        driver.waitUntil(what = "the close request stored") { driver.server.store.list("planExceptionCloses").isNotEmpty() }
        val request = driver.server.store.list("planExceptionCloses").single()
        // Only the chosen exception's id is sent, not both of the listed ones.
        assertEquals(listOf("ab2"), request.getAsJsonArray("exceptionIdList").map { it.asString })
        assertEquals("已更换探头", request.get("approveComment").asString)
        // After the request is stored, both the close page and the list that opened it finish.
        driver.waitUntil(what = "both pages closed") { close.isFinishing && list.isFinishing }
    }
}
