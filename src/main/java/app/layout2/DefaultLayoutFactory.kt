/*
 * Maps an integer layout type to a RecyclerView layout manager. Because it is itself a (Context,
 * Int) function, LayoutResolver can hold it as its default factory. Unknown types yield null so
 * the caller falls back.
 */
package app.layout2

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class DefaultLayoutFactory : (Context, Int) -> RecyclerView.LayoutManager? {
    override fun invoke(context: Context, type: Int): RecyclerView.LayoutManager? {
        return createLayout(context, type)
    }

    fun createLayout(context: Context, type: Int): RecyclerView.LayoutManager? {
        // For example, 4 gives a three-column grid, 3 or 103 a wrapping flex row, 2, 100 or 102 a
        // vertical list, and 1 or 101 a horizontal list.
        return when (type) {
            4 -> GridLayoutManager(context, 3)
            3, 103 ->
                FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            2, 100, 102 ->
                LinearLayoutManager(context)
            1, 101 ->
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            else -> null
        }
    }
}
