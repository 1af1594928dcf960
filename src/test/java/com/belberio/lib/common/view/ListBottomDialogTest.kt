/*
 * Shows ListBottomDialog over a bare AppCompatActivity with two TextItem rows, whose actions each
 * append their label to a list, then taps the second row. The list is measured exactly 1080 wide
 * and at most 1920 tall, then laid out by hand so view holders exist. Position 1 is therefore the
 * second item.
 */
package com.belberio.lib.common.view

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.TextItem
import com.belberio.cpms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppDriver

/** The bottom list dialog that feature pages offer their choices in: a tapped row closes it and runs its action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListBottomDialogTest {

    @Test
    fun aTappedRowClosesTheDialogAndRunsItsAction() {
        val driver = AppDriver()
        val activity = driver.launch(AppCompatActivity::class.java)
        val picked = ArrayList<String>()
        val dialog = ListBottomDialog(activity)
        dialog.show("处理方式", listOf(TextItem("转派") { picked += "转派" }, TextItem("关闭工单") { picked += "关闭工单" }))
        driver.idle()

        val list = dialog.findViewById<RecyclerView>(R.id.recycle_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        assertEquals("处理方式", dialog.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals("关闭工单", row.text.toString())

        row.performClick()
        driver.idle()
        // A single entry proves that the tapped row's action ran once and the other row's action
        // never ran.
        assertEquals(listOf("关闭工单"), picked)
        assertFalse(dialog.isShowing)
    }
}
