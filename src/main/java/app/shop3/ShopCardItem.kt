/*
 * Card group that opens a shop's page when tapped. The shop's id and number are read once, at
 * construction, from the model's extra info. On adapter binding, a debounced click on the item
 * view and the callback handed to fastAdapter.B0 both go to reportShopInfo, which opens the page
 * through Navigator.
 */
package app.shop3

import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import app.page2.CardHolder
import app.page2.PlaceHolderModel
import app.provider.ProviderLazy
import app.remote.Navigator
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.service.ILoginService
import page.group.BaseCardGroup
import page.group.MultiCardGroup
import ui.click.setDebouncedClickListener
import up.b_2
import com.mikepenz.fastadapter.IItem

class ShopCardItem(
    model: CardGroupModel<*>,
    addLinkObserver: (RecyclerView) -> Unit,
    cardFactory: ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?,
    leftFactory: ((PlaceHolderModel<Any>) -> CardHolder<out Any>?)?
) : MultiCardGroup(model, addLinkObserver, cardFactory, leftFactory) {

    /**
     * Parsed once, so later changes to the model's extra info are not seen. For example, extra
     * info {shopId: 42.0, shopNo: "A7"} gives ShopInfo(42, "A7"), and a map with neither key gives
     * null.
     */
    private val shopInfo: ShopInfo? =
        model.extraInfo?.let { it.fromExtraInfo() }

    private val loginService: Lazy<ILoginService?> = ProviderLazy<ILoginService>(null, ILoginService::class)

    override fun onAdapterBound(
        fastAdapter: b_2<out IItem<out RecyclerView.ViewHolder>>,
        holder: PageViewHolder
    ) {
        holder.itemView.setDebouncedClickListener {
            reportShopInfo()
        }
        fastAdapter.B0 { _, _, _, _ ->
            reportShopInfo()
            false
        }
    }

    private fun reportShopInfo() {
        // Both arguments come from shopInfo; nothing is opened when it has no shop id.
        val shopId = shopInfo?.shopId ?: return
        Navigator.instance().openPage(shopId.toString(), shopInfo?.shopNo)
    }
}
