/*
 * Checks that binding a CommonTitleCard twice into the same CardCommonTitleBinding, as a scrolling
 * list reuses a view, leaves the recycler view with the item decoration count of a single bind.
 */
package app.workbench

import android.app.Application
import android.view.LayoutInflater
import com.belberio.cpms.module_workbench.databinding.CardCommonTitleBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The workbench's titled content card, bound into one view again as its list scrolls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonTitleCardTest {
    @Test
    fun rebindingTheSameViewKeepsItsSpacing() {
        val binding = CardCommonTitleBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val card = CommonTitleCard(EfficiencyContent("工单", listOf()), 1)
        card.bind(binding, emptyList())
        // The second bind reuses the same binding with no payloads. If each bind added its
        // decorations anew, the count after two binds would be four rather than two.
        card.bind(binding, emptyList())
        assertEquals(2, binding.recyclerView.itemDecorationCount)
    }
}
