/*
 * Adapter item for an image card: bindHolder sets this object as the layout's view model, then
 * loads the model's image URL into the card's image view with a placeholder color.
 */
package cardcontent

import app.core.BaseItem
import app.core.ImageLoader2
import app.detail.ImageModel
import app.resource.ColorRes
import com.belberio.cpms.module_shop.databinding.CardContentImageViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import layouts.LayoutIds

class ImageCardViewModel(model: ImageModel?) : BaseItem<ImageModel?>(model) {

    override fun getLayoutId(): Int = viewType

    override fun bindHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindHolder(holder, payloads)
        model ?: return
        val binding = holder.getBinding<CardContentImageViewModelBinding>() ?: return
        binding.viewModel = this@ImageCardViewModel
        binding.executePendingBindings()
        // This runs after executePendingBindings, so the layout is bound before loading starts. A
        // null URL is passed to the loader as an empty string.
        ImageLoader2.getInstance().load(binding.ivContent.context, model?.imageUrl ?: "", binding.ivContent, ColorRes.placeholder)
    }

    val viewType = LayoutIds.imageLayout

}
