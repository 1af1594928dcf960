/*
 * Puts a StateManager over a FrameLayout that is set as a real activity's content, then reads back
 * what shows. It walks only visible TextViews after the main looper has run. One test steps
 * through loading, error, empty and default, and checks that only the latest state's text stays
 * visible. The other gives this manager its own data factory for the empty text.
 */
package state2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import page.core.LoadResponse

/** The page state views: one state shows at a time, with its text. */
@RunWith(RobolectricTestRunner::class)
class StateManagerTest {

    /**
     * Kotlin runs this block before the property initializers below, so the factories are reset
     * before the manager is built.
     */
    init {
        // the built-in states, whatever module another test registered (CardModuleInitializer sets its own)
        StateFactory.setStateDataFactory { _, _ -> null }
        StateFactory.setViewModelFactory { null }
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val root = FrameLayout(activity).also { activity.setContentView(it) }
    private val manager = StateManager(root)

    /**
     * Idling first lets view changes posted by the manager take effect before the tree is read.
     */
    private fun visibleTexts(): List<String> {
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        fun walk(view: View, shown: Boolean) {
            // Visibility is inherited: a VISIBLE child under a hidden parent counts as hidden, so
            // a stale state's text can't leak in.
            val visible = shown && view.visibility == View.VISIBLE
            if (view is TextView && visible && view.text.isNotEmpty()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visible)
        }
        walk(root, true)
        return texts
    }

    @Test
    fun eachStateReplacesTheOneBefore() {
        manager.showLoading()
        // The failure's own message ("boom") is not expected: only errorState's text shows, and
        // the loading view is gone.
        manager.showError(LoadResponse.Failure(500, "boom")) {}
        assertEquals(listOf(StateData.errorState.text), visibleTexts())

        manager.showEmpty()
        assertEquals(listOf(StateData.emptyState.text), visibleTexts())

        manager.showDefault()
        // The default state leaves no non-empty visible text in the root.
        assertTrue(visibleTexts().isEmpty())
    }

    @Test
    fun theManagersFactoryNamesTheEmptyText() {
        // The factory answers only for EMPTY and returns null for every other type.
        manager.setStateDataFactory { type, _ -> if (type == StateType.EMPTY) StateData(type, "没有店铺") else null }
        manager.showEmpty()
        assertEquals(listOf("没有店铺"), visibleTexts())
    }
}
