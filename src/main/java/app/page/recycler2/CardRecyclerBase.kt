/*
 * Configures a RecyclerView for card pages at construction: a layout manager from LayoutInfo, one
 * CardItemDecoration whose offsets come from the view model at each position, then the
 * controller's adapter. The same dataProvider supplies offsets and items afterwards, and
 * registerCardFactory hands it a factory that turns card models into items.
 */
package app.page.recycler2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.CardDecorationCallback
import app.decoration.CardItemDecoration
import app.page.card.CardBuilder2
import app.page.card.CardItemBase
import app.page.card.CardViewModelFactory
import app.page.card.LazyCardItem
import app.page.card.toCardBuilder
import app.page.card2.CardGroup
import app.page.card2.CardGroupAdapter
import app.page4.PageGroupController
import com.belberio.lib.page.model.CardModel
import layout.LayoutInfo
import layout.LayoutManagerFactory

open class CardRecyclerBase(
    recyclerView: RecyclerView,
    val dataProvider: PageGroupController<out CardGroupAdapter>,
    layoutInfo: LayoutInfo
) {

    init {
        // 设置布局管理器
        recyclerView.layoutManager = LayoutManagerFactory.get().createLayoutManager(
            recyclerView.context,
            layoutInfo
        )
        // 卡片模式
        // 因此需要增加分割线
        val decoCount = recyclerView.itemDecorationCount
        // Removes only the first CardItemDecoration found, so repeated setup on one RecyclerView
        // does not stack card spacing.
        for (i in 0 until decoCount) {
            if (recyclerView.getItemDecorationAt(i) is CardItemDecoration) {
                recyclerView.removeItemDecorationAt(i)
                break
            }
        }
        recyclerView
            .addItemDecoration(CardItemDecoration(object : CardDecorationCallback {
                override fun offsetItem(outRect: Rect, view: View, position: Int) {
                    // No offsets while there is no data; positions without a view model get none
                    // either.
                    if (dataProvider.isEmpty()) return
                    dataProvider.getViewModelAt(position)?.offsetItem(outRect, view, position)
                }
            }, dataProvider.getItemCount()))
        recyclerView.adapter = dataProvider.getAdapter()


    }


    fun registerCardFactory(factory: (CardBuilder2) -> LazyCardItem<*>?) {
        dataProvider.setCurrentItem(item = CardFactoryBridge(factory))
    }

    /**
     * Adapts the builder lambda to CardViewModelFactory by converting each model with its group
     * into a CardBuilder2; a null result gives no item.
     */
    class CardFactoryBridge(private val factory: (CardBuilder2) -> LazyCardItem<*>?) : CardViewModelFactory {
        override fun createItem(
            cardModel: CardModel<*>,
            groupViewModel: CardGroup
        ): CardItemBase<CardModel<*>>? {
            return factory(cardModel.toCardBuilder(groupViewModel))
        }
    }
}
