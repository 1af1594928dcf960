package picture

import android.view.View
import com.belberio.cpms.lib_common.databinding.ItemMediaBinding
import ui.GlideImageLoader

/**
 * Shows up to four pictures of [urls] in an item_media grid; the slots left over are hidden, and
 * with more than four the last slot names the total.
 */
class PictureGridHelper(root: View, urls: List<String>) {
    init {
        val binding = ItemMediaBinding.bind(root)
        root.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
        val cards = listOf(binding.card1, binding.card2, binding.card3, binding.card4)
        val images = listOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)
        cards.forEachIndexed { index, card ->
            card.visibility = if (index < urls.size) View.VISIBLE else View.INVISIBLE
            urls.getOrNull(index)?.let { GlideImageLoader.loadRoundedImage(root.context, images[index], it) }
        }
        binding.icPlay.visibility = View.GONE
        binding.rlViewAll.visibility = if (urls.size > 4) View.VISIBLE else View.GONE
        binding.tvViewAll.text = "${urls.size}图"
    }
}
