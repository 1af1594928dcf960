package widget

import com.mikepenz.fastadapter.utils.DragDropUtil
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemAdapter
import com.mikepenz.fastadapter.drag.ItemTouchCallback

class ItemMoveHandler(private val itemAdapter: IItemAdapter<*, *>) :
    ItemTouchCallback {

    /**
     * Returns false and leaves the adapter untouched when the target lies outside the span of IItem
     * items; if there are none, first is -1 and no move is allowed.
     */
    override fun itemTouchOnMove(fromPosition: Int, toPosition: Int): Boolean {
        // items may only be moved within the range of the adapter's items
        val first = itemAdapter.adapterItems.indexOfFirst { it is IItem<*> }
        val last = itemAdapter.adapterItems.indexOfLast { it is IItem<*> }
        val movable = toPosition in first..last
        if (movable) {
            DragDropUtil.onMove(itemAdapter, fromPosition, toPosition)
        }
        return movable
    }
}
