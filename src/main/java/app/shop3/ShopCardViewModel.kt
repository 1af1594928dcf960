/*
 * Shop card view model that picks a layout from the card's style and fully binds only the second
 * layout. On that path it hands itself to the data binding and loads the store logo. It then
 * styles the status text and fills a grid of sale entries from the lazily built saleAdapter, one
 * column per entry. The public flags below are read from the model once, at construction.
 */
package app.shop3

import androidx.recyclerview.widget.GridLayoutManager
import app.core.ImageLoader2
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner
import app.page.util.dpToPx
import c3.p_2
import card.RichContainerCard
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.CardPage2ShopViewModelSecondBinding
import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import kotlin.math.max
import ui.spacing.SpacingDecoration
import up.b_2
import vp.c_2

class ShopCardViewModel(cardBuilder: CardBuilder) : GenericCardViewModel<ShopCardModel>(cardBuilder) {

    val hasInfos = !model.infos.isNullOrEmpty()
    val hasTagInfos = !model.tagInfos().isNullOrEmpty()
    val statusText = p_2(model.statusText)

    /**
     * Built on the first bind and filled with model.infos at that point; later binds reuse the
     * same instance. Entries that are not RichContainerInfo map to null.
     */
    private val saleAdapter: c_2<Any, RichContainerCard> by lazy {
        c_2<Any, RichContainerCard> { item ->
            if (item is RichContainerInfo) {
                RichContainerCard(item)
            } else {
                null
            }
        }.apply {
            model.infos?.let { C(it) }
        }
    }

    /**
     * Style 1 and any unknown style share the first layout.
     */
    override fun getLayoutId(): Int = when(cardModel.style) {
        1 -> R.layout.card_page2_shop_view_model_first
        2 -> R.layout.card_page2_shop_view_model_second
        else -> R.layout.card_page2_shop_view_model_first
    }

    override fun onBindCard(vh: PageViewHolder2, position: Int) {
        if (cardModel.style == 2) {
            bindView(vh, position)
        }
    }

    private fun bindView(holder: PageViewHolder2, position: Int) {
        val binding = holder.binding as CardPage2ShopViewModelSecondBinding? ?: return

        binding.setViewModel(this)
        binding.setLifecycleOwner(holder.lifecycleOwner)
        binding.executePendingBindings()

        ImageLoader2.getInstance()
            .load(
                binding.ivLogo.context,
                model.storeInfo?.logoUrl ?: "",
                binding.ivLogo,
                R.drawable.lib_common_shape_image_placeholder
            )
        model.style.applyStyle(binding.tvStatus)

        // Setup sale data RecyclerView
        model.infos?.let { infos ->
            val spanCount = max(infos.size, 1)
            val context = binding.root.context
            binding.rvSaleData.layoutManager = GridLayoutManager(context,
                spanCount
            )
            binding.rvSaleData.adapter = b_2.w.i(saleAdapter)

            // Holders are rebound, so old decorations are cleared first; otherwise each bind would
            // stack another spacing.
            while (binding.rvSaleData.itemDecorationCount > 0) {
                binding.rvSaleData.removeItemDecorationAt(0)
            }
            // A single column gets no spacing; more columns get 8dp in both directions.
            if (spanCount > 1) {
                val spacing = dpToPx(8f).toInt()
                SpacingDecoration.Builder()
                    .addGridSpacing(spacing, spacing)
                    .attachTo(binding.rvSaleData)
            }
        }
    }
}
