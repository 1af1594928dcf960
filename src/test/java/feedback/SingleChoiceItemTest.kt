/*
 * Checks that a row view bound to one position item and then rebound to another no longer follows
 * the first item's checked state. Both items bind and attach to the same holder in turn, as a
 * recycled list row would.
 */
package feedback

import android.app.Application
import android.widget.CheckedTextView
import androidx.activity.ComponentActivity
import app.model.PositionInfo
import com.belberio.lib.page.adapter.PageViewHolder
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows of the position sheet, one row view reused for another position as the list scrolls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleChoiceItemTest {
    @Test
    fun aReusedRowShowsOnlyItsNewPositionsCheck() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A single CheckedTextView is the row for both items, which is what makes the view reused.
        val holder = PageViewHolder(CheckedTextView(activity))
        val first = SingleChoiceItem(PositionInfo("p1", "工程主管"))
        val second = SingleChoiceItem(PositionInfo("p2", "值班经理"))
        first.bindView(holder, emptyList())
        first.attachToWindow(holder)
        second.bindView(holder, emptyList())
        second.attachToWindow(holder)
        // The first item changes after the view has moved to the second; had the first item's
        // binding stayed live, the view would show it checked.
        first.checked.value = true
        assertFalse((holder.itemView as CheckedTextView).isChecked)
    }
}
