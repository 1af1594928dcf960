/*
 * List item that shows the risk label group as a title card, binding it as the layout's model.
 */
package app.shop.risk

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardShopRiskTitleViewModelBinding
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.page.adapter.PageViewHolder

class RiskTitleItem(model: LabelInfo) : BaseItem<LabelInfo>(model) {

    override fun getLayoutId(): Int = LayoutIds.card_shop_risk_title_view_model

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.getBinding<CardShopRiskTitleViewModelBinding>()

        // If the holder has no binding of this type, nothing is set.
        binding?.run {
            this.model = this@RiskTitleItem.model
            // Forces the binding to update now, so a reused view shows this item's data at once.
            executePendingBindings()
        }
    }
}
