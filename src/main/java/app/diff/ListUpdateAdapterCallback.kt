/*
 * Turns diff results into BaseQuickAdapter notifications, shifting every position by the header
 * row count so list indices map to adapter rows.
 */
package app.diff

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter

class ListUpdateAdapterCallback(val adapter: BaseQuickAdapter<*, *>) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        // Example: with one header, onInserted(0, 3) notifies rows 1 to 3.
        adapter.notifyItemRangeInserted(position + adapter.headerLayoutCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        val module = adapter.footerModule
        if (module != null && module.hasLoadMoreView() && adapter.itemCount == 0) {
            // with an empty list the footer row is removed as well
            adapter.notifyItemRangeRemoved(position + adapter.headerLayoutCount, count + 1)
        } else {
            adapter.notifyItemRangeRemoved(position + adapter.headerLayoutCount, count)
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position + adapter.headerLayoutCount, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends shift by the same header count, so a move from 0 to 2 with two headers becomes
        // 2 to 4.
        adapter.notifyItemMoved(fromPosition + adapter.headerLayoutCount, toPosition + adapter.headerLayoutCount)
    }
}
