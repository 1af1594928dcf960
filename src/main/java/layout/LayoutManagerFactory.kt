/*
 * Turns a LayoutInfo into a RecyclerView layout manager through one shared factory that get()
 * returns.
 */
package layout

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/** Makes the layout manager that a [LayoutInfo] names. */
class LayoutManagerFactory private constructor() {

    /**
     * Type 2 makes a grid with at least one column (0 becomes 1); any other type makes a vertical
     * list.
     */
    fun createLayoutManager(context: Context, layoutInfo: LayoutInfo): RecyclerView.LayoutManager =
        if (layoutInfo.type == 2) GridLayoutManager(context, max(layoutInfo.columnCount, 1))
        else LinearLayoutManager(context)

    companion object {
        private val instance = LayoutManagerFactory()

        fun get() = instance
    }
}
