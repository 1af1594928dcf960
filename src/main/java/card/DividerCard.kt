/*
 * A divider card whose layout depends only on the model's styleType; bind adds nothing to the base
 * binding.
 */
package card

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.lib.page.adapter.PageViewHolder

class DividerCard(
    model: DividerModel,
) : BaseItem<DividerModel>(model) {
    override fun getLayoutId(): Int {
        // Style 4 and every unlisted value share style 2's layout, so styleType 7 maps to
        // DIVIDER_STYLE_2.
        return when (model.styleType) {
            1 -> LayoutIds.DIVIDER_STYLE_1
            2 -> LayoutIds.DIVIDER_STYLE_2
            3 -> LayoutIds.DIVIDER_STYLE_3
            4 -> LayoutIds.DIVIDER_STYLE_2
            5 -> LayoutIds.DIVIDER_STYLE_5
            6 -> LayoutIds.DIVIDER_STYLE_6
            else -> LayoutIds.DIVIDER_STYLE_2
        }
    }

    override fun bind(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bind(holder, payloads)
    }
}
