package com.belberio.cpms.task.obnorex

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.model2.ObnoRexDetail
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver

/** Searching a plan job's task items by name: the detail page hands its detail on, and only matching tasks stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObnoRexDetailSearchActivityTest {

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private val detail = Gson().fromJson(
        """{"taskId": "pj1", "workOrderId": "wo1", "taskStatus": "PROCESSING", "isOrdered": false,
            "unfinishedTasks": [
              {"taskItemId": "ti1", "taskName": "1号楼消防栓检查", "deviceLabel": "设备", "deviceName": "消防栓A1", "index": 1, "action": "FILL_FORM"},
              {"taskItemId": "ti2", "taskName": "2号楼配电房巡检", "deviceLabel": "设备", "deviceName": "配电柜B2", "index": 2}],
            "finishedTasks": [
              {"taskItemId": "ti3", "taskName": "1号楼烟感检查", "deviceLabel": "设备", "deviceName": "烟感C3", "index": 3, "errorCount": "0"}]}""",
        ObnoRexDetail::class.java
    )

    @Test
    fun searchKeepsTheMatchingTasks() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        val page = driver.launch(ObnoRexDetailSearchActivity::class.java,
            Intent(driver.app, ObnoRexDetailSearchActivity::class.java).putExtra("common_data", detail))
        val input = find(page.window.decorView, EditText::class.java)!!

        input.setText("1号楼")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.idle(300)
        val shown = driver.texts()
        assertTrue(shown.contains("1号楼消防栓检查"))
        assertTrue(shown.contains("1号楼烟感检查"))
        assertFalse(shown.contains("2号楼配电房巡检"))

        input.setText("地下车库")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.idle(300)
        assertEquals(0, page.findViewById<androidx.recyclerview.widget.RecyclerView>(
            app.task.resources.ViewIds.recyclerView).adapter!!.itemCount)
    }
}
