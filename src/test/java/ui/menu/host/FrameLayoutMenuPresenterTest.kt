/*
 * Checks under Robolectric that rendering menu nodes one after another into one FrameLayout leaves
 * a single child in it, even as the nodes' childType changes.
 */
package ui.menu.host

import android.app.Application
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.menu3.MenuManager
import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel
import menu.state.MenuManager as DataProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A menu shown in one frame, as the bottom menu window shows each node it moves to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameLayoutMenuPresenterTest {
    @Test
    fun aNodeOfAnotherLayoutReplacesTheShownOne() {
        val frame = FrameLayout(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        val provider = DataProvider(MenuManager.create())
        // Each call builds a new node over the same one-child tree, so the rendered nodes differ
        // only in childType.
        fun node(childType: Int) = MenuNode.createNode(
            NodeModel("区域", 0, childType = childType, children = listOf(NodeModel("一层", 0))), null, provider
        )
        val presenter = FrameLayoutMenuPresenter(frame)
        // The childType goes 2, then 100, then 2 again, so the frame's content must be replaced on
        // a change in both directions; a view left behind would make the count more than 1.
        presenter.renderNode(node(2), provider)
        presenter.renderNode(node(100), provider)
        presenter.renderNode(node(2), provider)
        assertEquals(1, frame.childCount)
    }
}
