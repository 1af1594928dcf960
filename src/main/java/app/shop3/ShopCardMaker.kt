/*
 * Turns a page card builder into a shop risk card by matching the runtime type of its model and
 * pairing it with a layout id and a binder lambda. CustomCardViewModel later runs that lambda
 * against the view holder's data binding. LabelInfo models get the title layout, while RiskInfo
 * and LabelInfo.Label share the detail layout.
 */
package app.shop3

import app.card2.CustomCardViewModel
import app.page.PageLog
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardShopRiskDetailViewModelBinding
import com.belberio.cpms.lib_common.databinding.CardShopRiskTitleViewModelBinding
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import shop.model.RiskInfo

// Picks the card layout and binding for each shop risk model type; unknown models yield no card.
object ShopCardMaker : (CardBuilder) -> CardViewModel? {
    /**
     * Branches are tried in order, so a model that matches several types takes the first one
     * listed.
     */
    override fun invoke(builder: CardBuilder): CardViewModel? {
        when (builder.model) {
            is LabelInfo -> {
                val layoutId = LayoutIds.cardShopRiskTitleViewModel
                // This reads builder.model again instead of using a smart cast, and checks that
                // the value is LabelInfo or a subtype before building. If the check fails, the
                // model's class is logged and no card is returned.
                return if (builder.model != null && LabelInfo::class.java.isAssignableFrom(builder.model!!::class.java)) {
                    CustomCardViewModel<LabelInfo>(
                        builder, layoutId
                    ) { card, holder ->
                        val binding = holder.binding as CardShopRiskTitleViewModelBinding?
                        if (binding != null) {
                            // The nullable cast lets a missing binding skip the assignment, but a
                            // binding of any other non-null type throws ClassCastException.
                            binding.model = card.model
                        }
                    }
                } else {
                    PageLog.error(
                        "makeCard FAILED! model == null or T::class.java != model::class.java ${builder.model?.javaClass}"
                    )
                    null
                }
            }

            is RiskInfo -> {
                val layoutId = LayoutIds.cardShopRiskDetailViewModel
                // This applies the same re-read and subtype check as the title branch, here for
                // RiskInfo.
                return if (builder.model != null && RiskInfo::class.java.isAssignableFrom(builder.model!!::class.java)) {
                    CustomCardViewModel<RiskInfo>(
                        builder, layoutId
                    ) { card, holder ->
                        val binding = holder.binding as CardShopRiskDetailViewModelBinding?
                        if (binding != null) {
                            // The detail binding takes a LabelInfo.Label, so the risk's title and
                            // desc are wrapped in one, which lets RiskInfo reuse the Label layout.
                            binding.model = LabelInfo.Label(
                                card.model.title, card.model.desc
                            )
                        }
                    }
                } else {
                    PageLog.error(
                        "makeCard FAILED! model == null or T::class.java != model::class.java ${builder.model?.javaClass}"
                    )
                    null
                }
            }

            is LabelInfo.Label -> {
                val layoutId = LayoutIds.cardShopRiskDetailViewModel
                // A Label is bound directly, with no conversion.
                return if (builder.model != null && LabelInfo.Label::class.java.isAssignableFrom(builder.model!!::class.java)) {
                    CustomCardViewModel<LabelInfo.Label>(
                        builder, layoutId
                    ) { card, holder ->
                        val binding = holder.binding as CardShopRiskDetailViewModelBinding?
                        if (binding != null) {
                            binding.model = card.model
                        }
                    }
                } else {
                    PageLog.error(
                        "makeCard FAILED! model == null or T::class.java != model::class.java ${builder.model?.javaClass}"
                    )
                    null
                }
            }

            else -> {
                // Any other model type yields null and logs nothing.
                return null
            }
        }
    }
}
