/*
 * List item that shows a single risk label on the risk detail card layout, binding the label as
 * the layout's model.
 */
package app.shop.risk

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardShopRiskDetailViewModelBinding
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.page.adapter.PageViewHolder

class RiskDetailItem(model: LabelInfo.Label) : BaseItem<LabelInfo.Label>(model) {

    override fun getLayoutId(): Int = LayoutIds.card_shop_risk_detail_view_model

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.getBinding<CardShopRiskDetailViewModelBinding>()

        // If the holder has no binding of this type, nothing is set.
        binding?.run {
            this.model = this@RiskDetailItem.model
            // Applies the new model immediately rather than on the next frame, so a recycled view
            // does not briefly show the previous item.
            executePendingBindings()
        }
    }
}
