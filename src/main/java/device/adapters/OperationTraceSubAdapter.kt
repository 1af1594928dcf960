/*
 * Lays out the content lines of one timeline entry, choosing a titled layout or a single-line
 * layout by each item's type. Only the titled type sets a text colour. Both types set the content
 * text, and taps on it are reported as child clicks.
 */
package device.adapters

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import device.network.LayoutIds
import device.network.ViewIds
import device.repository.Content

class OperationTraceSubAdapter :
    BaseMultiItemQuickAdapter<Content, BaseViewHolder>() {

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_SINGLE_LINE = 1
    }

    init {
        addItemType(TYPE_NORMAL, LayoutIds.itemOperationTraceContent)
        // The child click id is registered once and covers both layouts, since both bind a view
        // with this id.
        addChildClickViewIds(ViewIds.contentText)
        addItemType(TYPE_SINGLE_LINE, LayoutIds.itemOperationTraceSingleLine)
    }

    override fun convert(holder: BaseViewHolder, item: Content) {
        when (holder.itemViewType) {
            TYPE_NORMAL -> holder
                .setText(ViewIds.titleText, item.title)
                .setText(ViewIds.contentText, item.content)
                .setTextColor(ViewIds.contentText, item.textColorValue)

            TYPE_SINGLE_LINE -> holder.setText(ViewIds.contentText, item.content)

        }
    }

}
