/*
 * Renders one shop tag chip: bind sets this item as the binding's view model, then applies the tag
 * style to the name view. Clicks are forwarded to the optional callback.
 */
package app.shop

import android.view.View
import app.core.BaseItem
import com.belberio.cpms.module_check.databinding.CardShopTagViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import tb.LayoutIds

class ShopTagItem(model: ShopTagInfo, private val onClick: ((View?) -> Unit)?) :
    BaseItem<ShopTagInfo>(model),View.OnClickListener {
    private val viewType = LayoutIds.card_shop_tag_view_model

    override fun getLayoutId(): Int = viewType

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val viewBinding = holder.bindingOf<CardShopTagViewModelBinding>() ?: return
        viewBinding.viewModel = this
        viewBinding.executePendingBindings()
        // Styling runs after executePendingBindings; a null style leaves the view as bound.
        model.getStyle()?.applyStyle(viewBinding.tvName, 100)
    }

    override fun onClick(view: View?) {
        onClick?.invoke(view)
    }
}
