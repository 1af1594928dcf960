/*
 * Applies the same card setup as CardRecyclerBase, but for a given MultiTypeCardAdapter and an
 * optional decoration callback: it sets the layout manager, puts in one CardItemDecoration and
 * attaches the adapter, in that order.
 */
package app.page.recycler2

import androidx.recyclerview.widget.RecyclerView
import app.decoration.CardDecorationCallback
import app.decoration.CardItemDecoration
import app.page.card.CardItemBase
import com.belberio.lib.page.model.CardModel
import layout.LayoutInfo
import layout.LayoutManagerFactory
import page.multitype.MultiTypeCardAdapter

class CardRecyclerConfigurer {

    constructor(
        recyclerView: RecyclerView,
        adapter: MultiTypeCardAdapter<CardItemBase<CardModel<*>>>,
        layoutInfo: LayoutInfo,
        cardDecoration: CardDecorationCallback?,
        
    ) {
        // 设置布局管理器
        recyclerView.layoutManager = LayoutManagerFactory.get().createLayoutManager(
            recyclerView.context,
            layoutInfo
        )
        // 卡片模式
        // 因此需要增加分割线
        val decoCount = recyclerView.itemDecorationCount
        // Drops at most one earlier CardItemDecoration before the new one is added.
        for (i in 0 until decoCount) {
            if (recyclerView.getItemDecorationAt(i) is CardItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
                break
            }
        }
        recyclerView
            .addItemDecoration(CardItemDecoration(cardDecoration, adapter.m0().size))
        recyclerView.adapter = adapter

    }
}
