/*
 * Binds a flat list of ClassifyCheckedItem rows into two layouts. Item type 0 shows a group's
 * letter label. Type 1 shows a CheckedTextView option whose check state and tick follow the item's
 * checked flag. Callers swap the rows with setItems and read them through items or getItemAt, then
 * call b to redraw every row after changing checked flags in place.
 */
package workbench.adapter

import android.widget.CheckedTextView
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ResIds
import app.task.resources.DrawableIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The third-level classify list: a letter row before each letter's items, then the items, a checked one ticked. */
class ClassifyAdapter : BaseMultiItemQuickAdapter<ClassifyCheckedItem, BaseViewHolder>() {
    /**
     * These type numbers must match ClassifyCheckedItem's itemType: createGroup makes 0 and
     * createItem makes 1.
     */
    init {
        addItemType(0, LayoutIds.itemFilterLabel)
        addItemType(1, LayoutIds.itemFilterOption)
    }

    val items: List<ClassifyCheckedItem> get() = data

    fun setItems(list: List<ClassifyCheckedItem>) = setList(list)

    fun getItemAt(position: Int) = getItem(position)

    /**
     * Wraps the listener so that it receives this adapter in its own type rather than the
     * library's base adapter.
     */
    fun setOnItemChosen(listener: (ClassifyAdapter, android.view.View, Int) -> Unit) =
        setOnItemClickListener { _, view, position -> listener(this, view, position) }

    fun b() = notifyDataSetChanged()

    override fun convert(holder: BaseViewHolder, item: ClassifyCheckedItem) {
        when (holder.itemViewType) {
            0 -> holder.getView<TextView>(ResIds.tvLabel).text = item.index
            else -> holder.getView<CheckedTextView>(ViewIds.ctvOption).apply {
                text = item.item?.name
                isChecked = item.item?.checked == true
                // The end drawable is reset to 0 when unchecked, so a recycled row does not keep
                // another row's tick.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isChecked) DrawableIds.icChecked else 0, 0)
            }
        }
    }
}
