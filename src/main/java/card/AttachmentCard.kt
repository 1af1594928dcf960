/*
 * Presents one attachment image or video as a page card. Binding fills the layout's observables
 * and loads the thumbnail, and a click opens a preview. Whether the model is a video is fixed
 * once, at construction, from its file name. Binding and clicking both read the shared page info
 * entry "images.card": binding uses only its size, and clicking uses the picture list.
 */
package card

import android.view.View
import app.core.ImageLoader
import app.core.VideoTrickManager
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner
import app.resource.LayoutIds
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.lib_common.databinding.CardAttachmentInfoViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import form2.OssImage
import observable.ObservableValue

class AttachmentCard(builder: CardBuilder) : GenericCardViewModel<OssImage>(builder), View.OnClickListener {


    /**
     * Computed once from the model at construction. Only a file name ending in ".mp4"
     * (case-sensitive) counts as video; a null name does not.
     */
    private val video: Boolean = isVideoModel(model)

    private val showOverlay = ObservableValue<Boolean>(false)

    private val countText = ObservableValue<String>("0图")


    companion object {
        private fun refreshTopActivity() {
            VideoTrickManager.registerActivityCallbacks(ActivityUtils.getTopActivity())
        }
    }


    fun getCountText() = countText

    fun getShowOverlay() = showOverlay

    fun isVideo() = video

    fun isVideoModel(model: OssImage): Boolean {
        return model.ossFileName?.endsWith(".mp4") == true
    }


    override fun getLayoutId(): Int {
        return LayoutIds.cardAttachmentInfoViewModel
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.getBinding<CardAttachmentInfoViewModelBinding>() ?: return
        binding.viewModel = this
        binding.lifecycleOwner = viewHolder.lifecycleOwner

        // True only for the card at position 3 when the page has more than 4 groups. For example,
        // 6 groups at position 3 gives true, and position 2 gives false.
        showOverlay.value = position == 3 && pageDataProvider.getGroups().size > 4

        val images = pageDataProvider.pageInfo["images.card"] as? List<OssImage>
        // A missing or non-list entry shows as 0.
        countText.value = "${images?.size ?: 0}图"

        ImageLoader.loadUrlImage(
            binding.image.context,
            binding.image,
            model.ossFileName
        )
    }

    override fun onClick(v: View) {
        if (video) {
            ImageLoader.previewUrl(model.ossFileName ?: "")
            // Runs on the UI thread two seconds after the preview opens, so it registers whichever
            // activity is on top at that moment.
            ThreadUtils.runOnUiThreadDelayed({ refreshTopActivity() }, 2000L)
        } else {
            val images = pageDataProvider.pageInfo["images.card"] as? List<String>

            images?.let {
                ImageLoader.previewPictures(group.position(), it)
            }
        }
    }
}
