package com.belberio.cpms.task.obnorex

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.dialog3.LoadingDialogHelper
import com.belberio.cpms.CpmsApplication
import com.belberio.lib.common.view.input.InputTextEdit
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Refusing a plan job's result from its page: the reason the user types is sent with the refusal, the job fails the audit, and the result page says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class ResultConfirmRefuseActivityTest {

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    // the loading dialog is the app's static: a later test's app would close this one's window
    @After
    fun closeLoading() = LoadingDialogHelper.dismissDialog()

    @Test
    fun refusalWithReasonFailsTheJob() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj4").withString("workOrderId", "wo-pj4").navigation()
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its buttons") { "结果驳回" in driver.texts(detail.window.decorView) }
        driver.later(500)
        driver.tap("结果驳回")
        val page = driver.waitFor(ResultConfirmRefuseActivity::class.java)
        val root = page.window.decorView
        val submit = find(root, Button::class.java)!!

        find(root, InputTextEdit::class.java)!!.getInputEditView().setText("轿厢照明不足，照片不清晰")
        assertTrue(submit.isEnabled)
        driver.later(500)
        submit.performClick()
        driver.waitUntil(what = "the refusal answered") { page.isFinishing }

        val job = driver.server.store.find("planJobs", "pj4")!!
        assertEquals("fail", job.get("approveStatus").asString)
        assertEquals("轿厢照明不足，照片不清晰", job.get("approveComment").asString)

        // the result page tells so and closes on its button
        val notice = driver.waitFor(OperationNoticeActivity::class.java)
        assertTrue("提交成功" in driver.texts())
        driver.later(500)
        notice.getViewBinding().tvConfirm.performClick()
        assertTrue(notice.isFinishing)
    }
}
