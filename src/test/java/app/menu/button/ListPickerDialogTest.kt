/*
 * Shows ListPickerDialog twice in a plain AppCompatActivity and reads it back from the activity's
 * content view, where its title, close button and list are all found. The find helper searches
 * that view tree for the list, so the list's absence afterwards shows the dialog is gone.
 */
package app.menu.button

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belberio.cpms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppDriver

/** The list dialog that the tenant and check pages pick a job title or an item in: a tapped row is reported and closes it; close picks nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListPickerDialogTest {

    /**
     * Depth-first, children in order; it returns the first view of the type, or null, and a
     * matching group is returned before its children are searched.
     */
    private fun ViewGroup.find(type: Class<out View>): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return child
            (child as? ViewGroup)?.find(type)?.let { return it }
        }
        return null
    }

    @Test
    fun aTappedRowIsReportedAndCloseOnlyHides() {
        val driver = AppDriver()
        val activity = driver.launch(AppCompatActivity::class.java)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Collects every value the callback reports, so both a wrong index and an extra report
        // would show.
        val picked = ArrayList<Int?>()

        ListPickerDialog().show(activity, "选择职务", listOf("店长", "店员", "收银")) { picked += it }
        driver.idle()
        assertEquals("选择职务", content.findViewById<TextView>(R.id.titleText).text.toString())
        val list = content.find(ListView::class.java) as ListView
        assertEquals("店员", list.adapter.getItem(1))
        // Clicking row 1, the second title, must report index 1.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L)
        driver.idle()
        assertEquals(listOf<Int?>(1), picked)
        assertNull(content.find(ListView::class.java))

        ListPickerDialog().show(activity, "选择职务", listOf("店长")) { picked += it }
        driver.idle()
        content.findViewById<View>(R.id.closeButton).performClick()
        driver.idle()
        // Closing does not call the callback, so the list still holds only the earlier pick.
        assertEquals(listOf<Int?>(1), picked)
        assertNull(content.find(ListView::class.java))
    }
}
