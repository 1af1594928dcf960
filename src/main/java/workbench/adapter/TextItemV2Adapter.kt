package workbench.adapter

import android.util.TypedValue
import android.widget.TextView
import app.menu.button.TextItemV2
import app.resource.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The rows of the bottom list dialog with a subtitle: each item's text in its colour and pixel size. */
class TextItemV2Adapter : BaseQuickAdapter<TextItemV2, BaseViewHolder>(LayoutIds.layoutSimpleListTextItemV2) {

    override fun convert(holder: BaseViewHolder, item: TextItemV2) {
        (holder.itemView as TextView).apply {
            text = item.text
            setTextColor(item.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize.toFloat())
        }
    }
}
