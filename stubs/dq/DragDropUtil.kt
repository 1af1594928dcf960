// Minified DragDropUtil of FastAdapter's utils extension (f_2, a = onMove), Kotlin callers.
package dq

import com.mikepenz.fastadapter.IItemAdapter
import com.mikepenz.fastadapter.utils.DragDropUtil

object f_2 {
    @JvmStatic
    fun a(itemAdapter: IItemAdapter<*, *>, oldPosition: Int, newPosition: Int) =
        DragDropUtil.onMove(itemAdapter, oldPosition, newPosition)
}
