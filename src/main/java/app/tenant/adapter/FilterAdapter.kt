/*
 * Shows a filter panel as a mix of label rows and checkable option rows. Each row is a
 * ClassifyCheckedItem whose view type picks its layout, and taps on an option's container are
 * reported as child clicks.
 */
package app.tenant.adapter

import android.widget.CheckedTextView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.resource.LayoutIds
import app.resource.ResIds
import app.task.resources.DrawableIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterAdapter : BaseMultiItemQuickAdapter<ClassifyCheckedItem, BaseViewHolder>(null) {
    init {
        addItemType(ClassifyCheckedItem.TYPE_LABEL, LayoutIds.itemFilterLabel)
        addItemType(ClassifyCheckedItem.TYPE_CONTENT, LayoutIds.itemFilterOption)
        addChildClickViewIds(ResIds.optionContainer)
    }


    override fun convert(holder: BaseViewHolder, item: ClassifyCheckedItem) {
        when (holder.itemViewType) {
            ClassifyCheckedItem.TYPE_LABEL -> holder.getView<TextView>(ResIds.tvLabel).text = item.index
            ClassifyCheckedItem.TYPE_CONTENT -> {
                val view = holder.getView<CheckedTextView>(ViewIds.ctvOption)
                view.text = item.item?.title
                // When the nested item is missing, the row shows no title, unchecked and enabled.
                view.isChecked = item.item?.checked ?: false
                view.isEnabled = item.item?.enable ?: true
                // A check icon is drawn at the end of checked options only; passing 0 clears it,
                // so a recycled row loses an old icon.
                view.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (item.item?.checked ==true) DrawableIds.icChecked else 0,
                    0
                )
            }
        }
    }
}
