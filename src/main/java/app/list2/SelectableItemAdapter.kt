/*
 * Fills one checked-text row from a CheckedItem: the row's CheckedTextView shows the item's title,
 * and its checked and enabled states copy the item's checked and enable flags.
 */
package app.list2

import android.widget.CheckedTextView
import app.listres.LayoutIds
import app.listres.ViewIds
import app.workorder3.CheckedItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import n7.f_2

class SelectableItemAdapter : f_2<CheckedItem, BaseViewHolder>(LayoutIds.item_checked_text) {
    override fun e0(holder: BaseViewHolder, item: CheckedItem) {
        val checkedTextView = holder.getView<CheckedTextView>(ViewIds.checked_text)
        checkedTextView.text = item.title
        checkedTextView.isChecked = item.checked
        checkedTextView.isEnabled = item.enable
    }
}
