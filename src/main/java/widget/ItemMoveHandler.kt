package widget

import dq.f_2
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemAdapter
import xp.b_2

class ItemMoveHandler(private val itemAdapter: IItemAdapter<*, *>) :
    b_2 {

    /**
     * Returns false and leaves the adapter untouched when the target lies outside the span of IItem
     * items; if there are none, first is -1 and no move is allowed.
     */
    override fun x(fromPosition: Int, toPosition: Int): Boolean {
        // items may only be moved within the range of the adapter's items
        val first = itemAdapter.adapterItems.indexOfFirst { it is IItem<*> }
        val last = itemAdapter.adapterItems.indexOfLast { it is IItem<*> }
        val movable = toPosition in first..last
        if (movable) {
            f_2.a(itemAdapter, fromPosition, toPosition)
        }
        return movable
    }
}
