/*
 * Turns one page section into a single adapter item that owns card items built from model.cards.
 * Each card comes from the controller's current item if it yields one, else from
 * CardFactoryRegistry, with the group as parent. The group also gives CardGroupAdapter a view type
 * id and a view creator.
 */
package app.page.card2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.page.card.CardFactoryRegistry
import app.page.card.CardItemBase
import app.page.util.IdLookup
import app.page.util.toTypeHolder
import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.TypeHolder

/**
 * 区（卡包）
 * 区内的卡片优先由dataProvider提供的工厂创建，否则由CardFactoryRegistry创建
 */
abstract class CardGroup(
    model: CardGroupModel<*>,
    val dataProvider: PageGroupController<out CardGroupAdapter>,
) : CardItemBase<CardGroupModel<*>>(model, null) {

    override fun getLayoutId(): Int = 0

    /**
     * 区的视图：宽度撑满、高度自适应的RecyclerView
     */
    open fun getViewCreator(): (ViewGroup) -> View = { parent ->
        RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            // Flags the list as drawing nothing itself, so its own onDraw is skipped while its
            // children still draw.
            setWillNotDraw(true)
        }
    }

    /**
     * Built once, on first access, so card creation uses whatever dataProvider.getCurrentItem()
     * returns at that moment.
     */
    val cardViewModels by lazy {
        createCardViewModels(
            model.cards
        )
    }

    /**
     * 获得ViewHolder中区的视图
     */
    open fun getItemView(viewHolder: PageViewHolder): View = viewHolder.itemView

    /**
     * Falls back to the registry when getCurrentItem() is null or its createItem returns null.
     */
    fun createCardViewModel(cardModel: CardModel<*>): CardItemBase<CardModel<*>> =
        dataProvider.getCurrentItem()?.createItem(cardModel, this)
            ?: CardFactoryRegistry.instance.createItem(cardModel, this)

    fun createCardViewModels(cardModels: ArrayList<out CardModel<*>>?): List<CardItemBase<CardModel<*>>> {
        return mutableListOf<CardItemBase<CardModel<*>>>().apply {
            if (cardModels.isNullOrEmpty()) return@apply
            cardModels.forEach {
                add(createCardViewModel(it))
            }
        }
    }

    open fun getViewType(generator: IdLookup<TypeHolder, Int>): Int = generator.idFor(model.toTypeHolder())
}
