/*
 * Holds a card group model and gives it one lazily built adapter that turns each card model into a
 * list item through the injected cardFactory, passing the group itself along.
 */
package page.group

import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

abstract class BaseCardGroup(
    model: CardGroupModel<*>,
    private val cardFactory: ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?,
) : BaseItem<CardGroupModel<*>>(model) {

    private val adapterLazy = lazy { createAdapter() }

    val adapter: ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>>
        get() = adapterLazy.value

    fun createAdapter(): ModelAdapter<Any, out IItem<out RecyclerView.ViewHolder>> {
        // Each item must be a CardModel or the cast throws; a null cardFactory yields null.
        return ModelAdapter<Any, BaseItem<*>> { data -> cardFactory?.invoke(data as CardModel<*>, this) }
    }
}
