package com.belberio.cpms.task.view.detail

import android.app.Application
import android.widget.EditText
import com.belberio.cpms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Adding a trace note to a work order, as its detail page's footer opens it: a blank note is not sent, a written one is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TraceInfoCreateTest {

    @Test
    fun aWrittenNoteIsKeptWithTheOrderAndABlankOneIsNotSent() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/trace/info/create").withString("workOrderId", "WO202401001").navigation()
        val page = driver.waitFor(TraceInfoCreateActivity::class.java)
        fun notes() = driver.server.store.list("workOrderTraces").filter { it.toString().contains("已联系租户") }

        driver.tap("提交")
        driver.idle(300)
        assertFalse(page.isFinishing)

        page.findViewById<EditText>(R.id.workOrderInfoEdit).setText("已联系租户，明早上门")
        driver.later(500)
        driver.tap("提交")
        driver.waitUntil(what = "the note kept") { page.isFinishing }
        assertEquals(1, notes().size)
    }
}
