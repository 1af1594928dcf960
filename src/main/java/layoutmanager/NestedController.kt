package layoutmanager

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What a nesting list (NestedRecyclerView) asks of its layout manager: whether the outer list is the one scrolling,
 * the inner list it hands scrolls and flings to, and the axis it scrolls along.
 */
interface NestedController {
    fun scrollingFlag(): AtomicBoolean
    fun nestedView(): RecyclerView?
    fun attachTo(view: View)
    fun scrollAxisFor(orientation: Int): Int
    /** The nested layout managers' name of [scrollingFlag]. */
    val scrollEnabled: AtomicBoolean get() = scrollingFlag()
}

/** The controller of a nesting list whose layout manager brings none: it remembers the inner list it was attached to. */
open class NestedScrollDelegate : NestedController {
    private val scrolling = AtomicBoolean(true)
    private var nested: WeakReference<RecyclerView>? = null

    override fun scrollingFlag() = scrolling

    override fun nestedView(): RecyclerView? = nested?.get()

    override fun attachTo(view: View) {
        nested = (view as? RecyclerView)?.let { WeakReference(it) }
    }

    override fun scrollAxisFor(orientation: Int): Int =
        if (orientation == RecyclerView.VERTICAL) ViewCompat.SCROLL_AXIS_VERTICAL else ViewCompat.SCROLL_AXIS_HORIZONTAL
}
