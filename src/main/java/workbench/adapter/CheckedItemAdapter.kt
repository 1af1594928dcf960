/*
 * Shows filter choices as checked text rows: setItems replaces the list, items reads it back, and
 * each bound row takes its item's title and checked flag.
 */
package workbench.adapter

import android.widget.CheckedTextView
import app.listres.LayoutIds
import app.listres.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import form2.SingleCheckItem

/** The rows of a filter sheet: each item's title, checked as the item is. */
class CheckedItemAdapter(val isSingleChoice: Boolean) :
    BaseQuickAdapter<SingleCheckItem, BaseViewHolder>(LayoutIds.item_checked_text) {

    val items: List<SingleCheckItem> get() = data

    fun setItems(list: List<SingleCheckItem>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: SingleCheckItem) {
        holder.getView<CheckedTextView>(ViewIds.checked_text).apply {
            text = item.title
            // Set on every bind, since a recycled row still holds its previous state.
            isChecked = item.checked
        }
    }
}
