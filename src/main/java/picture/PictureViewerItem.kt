package picture

import app.core.BaseBindingCard
import com.belberio.cpms.lib_common.databinding.ItemPictureViewerBinding
import image.loadLocalImage

/** One thumbnail of the picture viewer's strip; the one shown large is marked selected. */
class PictureViewerItem(model: PictureModel) : BaseBindingCard<PictureModel, ItemPictureViewerBinding>(model) {

    override fun bind(binding: ItemPictureViewerBinding, payloads: List<Any>) {
        loadLocalImage(binding.root.context, data.path, binding.ivPicture)
        binding.card.isSelected = data.selected
        binding.card.alpha = if (data.selected) 1f else 0.6f
        binding.ivPicture.setOnClickListener { data.onClick(data) }
        binding.ivDelete.setOnClickListener { data.onDelete(data) }
    }
}
