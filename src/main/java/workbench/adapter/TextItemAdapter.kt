package workbench.adapter

import android.widget.TextView
import app.menu.button.TextItem
import app.resource.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows of the bottom list dialog: each item's text in its colour. */
class TextItemAdapter : BaseQuickAdapter<TextItem, BaseViewHolder>(LayoutIds.layoutSimpleListTextItem) {

    override fun convert(holder: BaseViewHolder, item: TextItem) {
        (holder.itemView as TextView).apply {
            text = item.text
            setTextColor(item.textColor)
        }
    }
}
