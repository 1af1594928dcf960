package com.belberio.cpms.task.obnorex

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belberio.lib.common.view.input.InputTextEdit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Refusing a plan task's result: the reason the user types is sent with the refusal, the task fails the audit, and the result page says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultConfirmRefuseActivityTest {

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun refusalWithReasonFailsTheTask() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        val page = driver.launch(ResultConfirmRefuseActivity::class.java,
            Intent(driver.app, ResultConfirmRefuseActivity::class.java).putExtra("taskId", "pt1"))
        val root = page.window.decorView
        val submit = find(root, Button::class.java)!!

        find(root, InputTextEdit::class.java)!!.getInputEditView().setText("灭火器压力不足，照片不清晰")
        assertTrue(submit.isEnabled)
        submit.performClick()
        driver.idle(1500)

        val task = driver.server.store.find("planTasks", "pt1")!!
        assertEquals("fail", task.get("approveStatus").asString)
        assertEquals("灭火器压力不足，照片不清晰", task.get("approveComment").asString)
        assertTrue(page.isFinishing)

        // the result page tells so and closes on its button
        val notice = driver.waitFor(OperationNoticeActivity::class.java)
        assertTrue("提交成功" in driver.texts())
        driver.later(500)
        notice.getViewBinding().tvConfirm.performClick()
        assertTrue(notice.isFinishing)
    }
}
