/*
 * Draws a CardStyle spacer as a bare View sized by the style. A Col is space pixels wide and fills
 * the parent's height; a Row fills the width and is space pixels tall. Margins come from the
 * style's Rect and the background from its color.
 */
package page.card

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.LayoutRes
import app.page.recycler.PageViewHolder2
import app.resource.LayoutIds
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel

class MarginCardViewModel(builder: CardBuilder) : GenericCardViewModel<CardStyle>(builder) {

    /**
     * Mutates and returns the same params object so it can be assigned straight to layoutParams.
     */
    fun applyMargins(params: MarginLayoutParams, rect: Rect): ViewGroup.LayoutParams {
        params.setMargins(rect.left, rect.top, rect.right, rect.bottom)
        return params
    }

    @LayoutRes
    override fun getLayoutId(): Int = LayoutIds.cpms_page_item_card

    override fun makeViewHolder(parent: ViewGroup): PageViewHolder2 {
        // A plain View is created in code; the layout id above is not inflated here.
        return PageViewHolder2.create(View(parent.context))
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val model = this.model
        when (model) {
            is CardStyle.Col -> {
                viewHolder.itemView.layoutParams = applyMargins(
                    MarginLayoutParams(
                        model.space,
                        MarginLayoutParams.MATCH_PARENT
                    ),
                    model.margin
                )
            }

            is CardStyle.Row -> {
                viewHolder.itemView.layoutParams = applyMargins(
                    MarginLayoutParams(
                        MarginLayoutParams.MATCH_PARENT,
                        model.space
                    ),
                    model.margin
                )
            }
        }
        viewHolder.itemView.setBackgroundColor(model.color)
    }
}
