/*
 * Shows a given list of CheckedItems as checkable rows, and hands the base adapter a mutable copy
 * of that list as its data.
 */
package app.tenant.adapter

import android.widget.CheckedTextView
import app.base.BaseItemAdapter
import app.task.popwindow.CheckedItem
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckedListAdapter(data: List<CheckedItem>) :
    BaseItemAdapter<CheckedItem, BaseViewHolder>(ResourceIds.itemCheckedList, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        holder.getView<CheckedTextView>(ViewIds.ctvOption).text = item.title
        // Unlike CheckedItemAdapter, this adapter never applies the enabled flag.
        holder.getView<CheckedTextView>(ViewIds.ctvOption).isChecked= item.checked
    }

}
