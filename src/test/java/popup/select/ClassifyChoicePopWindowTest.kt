/*
 * Drives ClassifyChoicePopWindow inside a plain AppCompatActivity, with two primary tags and
 * second-level items whose first field names their primary, plus a leading all row with id -1.
 * Clicking a primary tag fills the catalog list with the all row and that primary's children.
 * Picking rows and pressing confirm passes the picked ids and a count to the callback. The window
 * is shown again between rounds and keeps the earlier pick, so the second round adds to the first.
 */
package popup.select

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.R
import com.belberio.lib.common.view.TagList
import form2.ClassifyItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppDriver

/** The classify window of the task, lorroRia and device lists: a primary tag opens its second level, and the picks go back to the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassifyChoicePopWindowTest {

    @Test
    fun picksGoBackWithTheirPrimaryOnceItIsCovered() {
        val driver = AppDriver()
        val activity = driver.launch(AppCompatActivity::class.java)
        val anchor = FrameLayout(activity).also { activity.setContentView(it) }
        // Each ClassifyItem takes its primary's id first and its own id second; the leading row
        // uses -1 for both and starts filtered.
        val second = listOf(
            ClassifyItem("-1", "-1", "全部", filtered = true),
            ClassifyItem("p1", "s1", "灯具"),
            ClassifyItem("p1", "s2", "插座"),
            ClassifyItem("p2", "s3", "门窗"),
        )
        // Each confirm appends the ids and the count, and the checks read the last entry.
        val results = ArrayList<Pair<List<String>, Int>>()
        val window = ClassifyChoicePopWindow(
            activity,
            listOf(ClassifyItem(null, "p1", "电气", hasChildren = true), ClassifyItem(null, "p2", "土建", hasChildren = true)),
            second
        ) { ids, count -> results += ids to count }
        window.show(anchor)
        driver.idle()
        val root = window.contentView

        // The list is measured and laid out by hand before each click, so the holder at that
        // position exists; the looper then runs so the click takes effect.
        fun RecyclerView.clickRow(position: Int) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
            findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            driver.idle()
        }
        // The wait after confirm lets the callback run before the next assertion.
        fun confirm() { root.findViewById<View>(R.id.btn_confirm).performClick(); driver.later(500) }

        // the first primary tag shows "全部" and its two second-level rows
        root.findViewById<TagList>(R.id.top_tag_list).recyclerView().clickRow(0)
        val catalog = root.findViewById<RecyclerView>(R.id.recycler_view_catalog)
        assertEquals(View.VISIBLE, catalog.visibility)
        // Three rows: the all row and the two children of p1, with p2's child left out.
        assertEquals(3, catalog.adapter!!.itemCount)

        catalog.clickRow(1)
        confirm()
        // With one row picked, the callback gets that row's id alone and a count of one.
        assertEquals(listOf("s1") to 1, results.last())

        // both of its rows picked: the primary's id comes first, the count stays the rows'
        window.show(anchor)
        driver.idle()
        // Row 2 is p1's other child; with row 1 still picked from the first round, both children
        // are now chosen.
        catalog.clickRow(2)
        confirm()
        assertEquals(listOf("p1", "s1", "s2") to 2, results.last())
    }
}
