/*
 * Binds a ShopCompareHeadModel into the compare head layout, with the card itself as the binding's
 * viewModel. Taps on the delete area go to the optional onItemAction callback.
 */
package app.shop3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BaseItem
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.CardShopCompareHeadBinding
import com.belberio.lib.page.adapter.PageViewHolder
import ui.click.setDebouncedClickListener

class CompareHeadCard(
    model: ShopCompareHeadModel,
    private val onItemAction: ((View, Int) -> Unit)?
) : BaseItem<ShopCompareHeadModel>(model) {

    override fun getLayoutId(): Int = R.layout.card_shop_compare_head

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // A card without a model is left unbound, and no click listener is attached.
        if (model == null) return
        val binding = holder.bindingOf<CardShopCompareHeadBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()
        // layoutPosition is read inside the lambda, so the index passed is the card's position
        // when tapped, not when it was bound.
        binding.layoutDelete.setDebouncedClickListener {
            onItemAction?.invoke(this,holder.layoutPosition)
        }
    }
}
