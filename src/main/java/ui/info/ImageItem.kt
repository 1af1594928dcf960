/*
 * Shows the model's first image as a thumbnail and opens all its images in a gallery on click.
 * onBind loads only the first entry's ossFileUrl into ivImage. onImageClick turns every image URL
 * into a JPEG-typed LocalMedia and passes the whole list to ImageLoader.openGalleryItems, starting
 * at index 0.
 */
package ui.info

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.core.BaseItem
import app.core.CommonUtils
import app.core.ImageLoader
import app.model3.ImageInfoModel
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardItemImageInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片信息模块
 */
class ImageItem(model: ImageInfoModel) : BaseItem<ImageInfoModel>(model) {
    private val layoutId: Int = R.layout.card_item_image_info

    val imageInfoModel: ImageInfoModel get() = model

    fun onImageClick(view: View) {
        // A null or empty image list makes the click do nothing.
        if (model.images.isNullOrEmpty()) {
            return
        }
        // Each entry is typed as JPEG whatever the URL's actual format.
        val items = model.images?.map { LocalMedia.generateHttpAsLocalMedia(it.ossFileUrl, PictureMimeType.ofJPEG()) }
        ImageLoader.openGalleryItems(
            0,
            CommonUtils.toArrayList(
                items
            )
        )
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        CardItemImageInfoBinding.bind(holder.itemView).let {
            it.viewModel = this
            it.lifecycleOwner = holder.itemView.context as? LifecycleOwner
            it.executePendingBindings()
            // With no images, no load call is made, so ivImage keeps whatever the layout or an
            // earlier bind of the same view left in it.
            model.images?.firstOrNull()?.let { ossImage ->
                ImageLoader.loadImage(
                    it.root.context,
                    it.ivImage,
                    ossImage.ossFileUrl
                )
            }
        }
    }
}
