/*
 * Runs operations from a work order's detail page. open() signs in, routes to the order and taps
 * the named button, and each test then fills the operation page's form. submit() sends the form
 * and follows the result page back to the re-read detail page. Assertions read the latest record
 * the in-test server stored under workOrderOperations for that operation, so form fields are
 * checked as the server received them.
 */
package com.belberio.cpms.task.view.operation

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import com.belberio.cpms.R
import com.belberio.cpms.task.view.detail.WorkOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The operations the detail page's buttons run on the common operation page (hang, audit, check, transfer refusal) and the failed visit page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskOperationCommonActivityTest {
    /**
     * Set in open(); submit() and operation() read through it, so they must run after open().
     */
    private lateinit var driver: AppDriver

    /** Opens [workOrderId]'s detail page and taps its [button]. */
    private fun open(workOrderId: String, button: String) {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", workOrderId).navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        // Waiting for the button's text ensures the footer shows the order's operations before the
        // tap.
        driver.waitUntil(what = "the order's buttons") { button in driver.texts() }
        driver.tap(button)
    }

    /**
     * last{} returns the most recent record with that name, so an operation run twice, as respond
     * in the transfer test, yields the later one; it throws if none was stored.
     */
    private fun operation(name: String) = driver.server.store.list("workOrderOperations").last { it.get("operation").asString == name }

    private fun remark(page: Activity) = page.findViewById<EditText>(R.id.work_order_info_edit)

    /** Sends [page]'s form: the result page shows [title], closes, and the detail reads the order back in [status]. */
    private fun submit(page: Activity, title: String, status: String) {
        // Keeps the send click outside the click window of the previous tap.
        driver.later(500)
        page.findViewById<View>(R.id.btnWorkOrderRequest).performClick()
        driver.waitFor(TaskOperationNoticeActivity::class.java)
        // The operation page has finished by the time the result page appears; the text list is
        // the assertion message, so a missing title shows what was on screen.
        assertTrue(page.isFinishing)
        assertTrue(driver.texts().toString(), title in driver.texts())
        // After 1000 ms of driver time the result page has gone, and the detail page must be on
        // top again showing the new status label.
        driver.later(1000)
        driver.waitUntil(what = "the order read again") { driver.top is WorkOrderDetailActivity && status in driver.texts() }
    }

    @Test
    fun hangingTakesAReasonFromTheServersListAndSuspendsTheOrder() {
        open("WO202412004", "挂起")
        val page = driver.waitFor(TaskOperationCommonActivity::class.java)
        val send = page.findViewById<View>(R.id.btnWorkOrderRequest)
        driver.idle(300)
        // a remark alone can't be sent: a hang needs its reason
        remark(page).setText("等配件到货")
        // The button's enabled state changes as soon as the text is set, with no click needed.
        assertFalse(send.isEnabled)
        // the picker lists the reasons of the moment: the built-in ones until the server's answer is in
        driver.waitUntil(what = "the server's reasons") {
            // Each try opens the picker; if the server's reason is not listed yet, it dismisses
            // that picker so the next try opens a fresh one, which getLatestDialog then returns.
            page.findViewById<View>(R.id.btn_complaint).performClick()
            driver.idle()
            val picker = ShadowDialog.getLatestDialog()
            ("租户已自行处理" in driver.texts(picker.window!!.decorView)).also { if (!it) picker.dismiss() }
        }
        driver.tap("租户已自行处理", ShadowDialog.getLatestDialog().window!!.decorView)
        // Picking the reason alone enables sending, since the remark was set already.
        assertTrue(send.isEnabled)
        submit(page, "挂起", "已挂起")
        // The suspend record keeps the picked reason and the remark as separate fields.
        assertEquals(listOf("租户已自行处理", "等配件到货"), listOf("suspendReason", "remark").map { operation("suspend").get(it).asString })
    }

    @Test
    fun anAuditPassesWithTheOfferedRemark() {
        open("WO202412005", "审核通过")
        val page = driver.waitFor(TaskOperationCommonActivity::class.java)
        // The audit page prefills its remark with 同意, which is sent unchanged.
        assertEquals("同意", remark(page).text.toString())
        submit(page, "审核通过", "待验收")
        // asString renders flag as "true" whether the server stored it as a boolean or as a
        // string.
        assertEquals(listOf("true", "同意"), listOf("flag", "remark").map { operation("audit").get(it).asString })
    }

    @Test
    fun aFailedCheckNeedsItsReasonAndLeadsToTheReworkOrder() {
        open("WO202412006", "验收不通过")
        val page = driver.waitFor(TaskOperationCommonActivity::class.java)
        assertTrue("验收已驳回" in driver.texts())
        // The rejection page starts with send disabled, since its reason is required.
        assertFalse(page.findViewById<View>(R.id.btnWorkOrderRequest).isEnabled)
        remark(page).setText("滤网未更换")
        driver.later(500)
        page.findViewById<View>(R.id.btnWorkOrderRequest).performClick()
        val notice = driver.waitFor(TaskOperationNoticeActivity::class.java)
        // A failed check stores flag false and carries the reason under approveComment rather than
        // remark.
        assertEquals(listOf("false", "滤网未更换"), listOf("flag", "approveComment").map { operation("checkAccept").get(it).asString })
        // the result page stays and names the new rework order, which its link opens
        driver.later(1500)
        // Unlike the other operations, this result page is still open after 1500 ms.
        assertFalse(notice.isFinishing)
        val text = notice.binding.subtitle.text as Spanned
        assertEquals("已生成新的返工工单：WO202412006-1", text.toString())
        // single() fails unless the subtitle carries exactly one link; its onClick is called
        // directly with the subtitle view.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(notice.binding.subtitle)
        val rework = driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the rework order") { driver.top === rework && "待处理" in driver.texts() }
        // The opened page's workOrderId is the store key of the new order, whose workOrderNo is
        // the checked order's number followed by -1.
        assertEquals("WO202412006-1", driver.server.store.find("workOrders", rework.workOrderId)!!.get("workOrderNo").asString)
    }

    @Test
    fun aTransferIsRefusedWithAReasonOrAccepted() {
        open("WO202412007", "拒绝")
        val page = driver.waitFor(TaskOperationCommonActivity::class.java)
        remark(page).setText("非本班组业务")
        // The refusal returns the order to 待响应, where the 响应 button is offered again.
        submit(page, "拒绝转单", "待响应")
        assertEquals(listOf("false", "非本班组业务"), listOf("flag", "remark").map { operation("respond").get(it).asString })

        driver.later(500)
        driver.tap("响应")
        driver.waitUntil(what = "the accepted order") { "待处理" in driver.texts() }
        // Accepting stores a second respond record, and operation() takes the last one, so flag
        // "true" belongs to the acceptance.
        assertEquals("true", operation("respond").get("flag").asString)
    }

    @Test
    fun aFailedVisitIsSentOnceItsReasonIsPicked() {
        open("WO202412008", "回访失败")
        // 回访失败 opens its own VisitFailedActivity rather than the common operation page.
        val page = driver.waitFor(VisitFailedActivity::class.java)
        val form = page.getViewBinding()
        driver.idle(300)
        // Submit starts disabled until a reason is picked.
        assertFalse(form.btnSubmit.isEnabled)
        driver.later(500)
        // The reason picker opens as a dialog from the select widget's switch button.
        form.selectReason.viewBinding.btnClassifySwitch.performClick()
        driver.idle()
        driver.tap("租户要求稍后致电", ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(form.btnSubmit.isEnabled)
        driver.later(500)
        form.btnSubmit.performClick()
        driver.waitFor(TaskOperationNoticeActivity::class.java)
        assertTrue(page.isFinishing)
        // The failed visit's record holds the order's id, the picked reason and visitResult "2";
        // the passing visit in WorkOrderOperationPagesTest stores "1".
        assertEquals(listOf("WO202412008", "租户要求稍后致电", "2"),
            listOf("workOrderId", "reason", "visitResult").map { operation("visit").get(it).asString })
    }
}
