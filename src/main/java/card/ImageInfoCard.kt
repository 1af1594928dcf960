package card

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import app.core.ImageLoader
import app.core.VideoTrickManager
import app.resource.LayoutIds
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.g_2
import com.belberio.cpms.lib_common.databinding.CardImageInfoItemBinding
import com.belberio.lib.page.adapter.PageViewHolder

class ImageInfoCard(model: ImageAlbum) :
    BaseItem<ImageAlbum>(model),
    View.OnClickListener {
    /**
     * Only videos open a single url preview; everything else opens the picture gallery at this
     * image's index.
     */
    val clickable = model.isVideo
    val loadingState = MutableLiveData(false)
    /**
     * Initial label before bind replaces it with the model title.
     */
    val countText = MutableLiveData("0图")

    override fun layoutRes() = LayoutIds.IMAGE_INFO

    override fun onClick(v: View) {
        if (clickable) {
            ImageLoader.previewUrl(model.imageItem.downloadUrl ?: "")
            // Runs two seconds after the preview starts and hands the top activity at that moment
            // to VideoTrickManager.
            g_2.k({ openTopActivity() }, 2000L)
        } else {
            ImageLoader.previewPictures(
                model.indexOfImage(),
                model.displayNames,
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
        binding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        // The loading overlay follows isFourthWithMore.
        loadingState.value = model.isFourthWithMore
        countText.value = model.title
        ImageLoader.loadUrlImage(binding.image.context, binding.image, model.getDisplayName(model.imageItem))
    }
}
