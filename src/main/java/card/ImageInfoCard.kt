/*
 * A thumbnail card for one album entry that is also its own click handler and data-binding view
 * model. bind exposes the card to the layout, sets the more flag and the count text from the model
 * and loads the display image. A click previews the video URL, or the picture list starting at
 * this image's index.
 */
package card

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.core.BaseItem
import app.core.ImageLoader
import app.core.VideoTrickManager
import app.resource.LayoutIds
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.lib_common.databinding.CardImageInfoItemBinding
import com.belberio.lib.page.adapter.PageViewHolder

class ImageInfoCard(model: ImageAlbum) :
    BaseItem<ImageAlbum>(model),
    View.OnClickListener {
    /**
     * Read once at construction, so it decides the click path for this card's lifetime.
     */
    val isVideo = model.isVideo
    /**
     * more and count are observed by the layout; bind replaces their starting values.
     */
    val more = androidx.lifecycle.m_2(false)
    val count = androidx.lifecycle.m_2("0图")

    override fun layoutResId() = LayoutIds.IMAGE_INFO

    override fun onClick(v: View) {
        if (isVideo) {
            // A missing URL is passed as an empty string.
            ImageLoader.previewUrl(model.imageItem.ossFileUrl ?: "")
            // After 2000 ms on the UI thread, the activity on top at that moment is registered
            // with VideoTrickManager.
            ThreadUtils.runOnUiThreadDelayed({ openTopActivity() }, 2000L)
        } else {
            ImageLoader.previewPictures(
                model.indexOfImage,
                model.displayNames.filterNotNull(),
            )
        }
    }

    private fun openTopActivity() {
        val activity = ActivityUtils.getTopActivity()
        VideoTrickManager.registerActivityCallbacks(activity)
    }

    override fun bind(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bind(holder, payloads)
        val binding = holder.getBinding<CardImageInfoItemBinding>() ?: return
        binding.viewModel = this
        // Null when the context isn't a LifecycleOwner, and then the binding doesn't observe more
        // and count.
        binding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        more.value = model.isFourthWithMore
        count.value = model.title
        ImageLoader.loadUrlImage(binding.image.context, binding.image, model.getDisplayName(model.imageItem))
    }
}
