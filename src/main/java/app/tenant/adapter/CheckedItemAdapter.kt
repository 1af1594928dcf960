/*
 * Binds each CheckedItem to one checkable text row by copying its title, checked state and enabled
 * flag onto the option view.
 */
package app.tenant.adapter

import android.widget.CheckedTextView
import app.task.popwindow.CheckedItem
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.base.BaseItemAdapter

class CheckedItemAdapter :
    BaseItemAdapter<CheckedItem, BaseViewHolder>(ResourceIds.itemChecked) {


    override fun convert(holder: BaseViewHolder, item: CheckedItem) {
        // All three properties are set on every bind, so a recycled row keeps nothing from its
        // previous item.
        holder.getView<CheckedTextView>(ViewIds.ctvOption).apply {
            text = item.title
            isChecked = item.checked
            isEnabled = item.enable
        }

    }

}
