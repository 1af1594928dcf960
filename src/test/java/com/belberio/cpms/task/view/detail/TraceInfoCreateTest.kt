package com.belberio.cpms.task.view.detail

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resource.ResIds
import com.belberio.cpms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * Adding a trace note to a work order, as its detail page's footer opens it: a blank note is not sent, a written one is
 * kept; the order's progress tab then shows it with its delete icon, which removes it once confirmed.
 */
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

        // the note on the order's progress tab, deleted with its row's icon once confirmed
        RouterHelper.getInstance().build("/task/go/detail").withString("workOrderId", "WO202401001").navigation()
        driver.waitFor(WorkOrderDetailActivity::class.java)
        driver.waitUntil(what = "the order's tabs") { "当前进度" in driver.texts() }
        driver.tap("当前进度")
        driver.waitUntil(what = "the note") { "已联系租户，明早上门" in driver.texts() }
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "已联系租户，明早上门") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(driver.top!!.window.decorView)!!
        while (row.findViewById<View>(R.id.ivDelete) == null) row = row.parent as View
        row.findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(ResIds.tvConfirm).performClick()
        driver.waitUntil(what = "the note deleted") { notes().isEmpty() && "已联系租户，明早上门" !in driver.texts() }
    }
}
