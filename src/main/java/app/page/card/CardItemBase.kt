/*
 * Base class for card items that pairs a card model and an optional group with rendering, click
 * and decoration hooks. Every hook apart from layout and binding has a default that does nothing
 * or returns null or false.
 */
package app.page.card

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.decoration.CardDecorationCallback
import app.page.card2.CardGroup
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

abstract class CardItemBase<T : CardModel<*>>(
    open val model: T,
    val groupViewModel: CardGroup?,
) : CardItemRenderer<PageViewHolder>, CardDecorationCallback {

    /**
     * 获取 ViewHolder 的 ViewFactory
     */
    open fun createViewFactory(viewType: @CardType Int): ((ViewGroup, Int) -> View)? {
        return null
    }

    open fun onItemViewCreated(itemView: View) {

    }

    /**
     * 当点击或者长按当前卡片时调用
     */
    open fun onItemClick(view: View, position: Int) {
        // Reports only when the model has report info. An override that does not call super skips
        // the report.
        model.reportInfo?.reportClick()
    }
    open fun onItemLongClick(view: View, position: Int): Boolean {
        return false
    }

    /**
     * Left empty, so outRect keeps whatever offsets it already held.
     */
    override fun offsetItem(outRect: Rect, view: View, position: Int) {

    }
}
