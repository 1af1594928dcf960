/*
 * Fills a device picture strip inside rootView with a cover and up to three thumbnails taken from
 * the file list, and makes them open a full-screen gallery. Construction does all the work:
 * bindPictureViews loads images and hides unused slots, then bindCoverClick gives the cover a
 * single-picture preview. The layout depends on whether findType2File finds a file. With one, that
 * file takes the cover slot and the first three files from filterType1Files fill the thumbnails.
 * Without one, those files shift forward to start at the cover slot. A thumbnail tap opens the
 * gallery over the whole filterType1Files list at that picture.
 */
package app.device

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.ImageLoader
import app.core.VideoTrickManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.lib.common.bean.EquipmentFileInfo
import device.network.ViewIds
import form2.filterType1And2Files
import form2.filterType1Files
import form2.findType2File
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.config.PictureMimeType

class DevicePictureBinder(
    private val rootView: View,
    private val pictures: List<EquipmentFileInfo>?
) {
    /**
     * Order matters: in the no-cover case bindPictureViews sets the cover's click to the gallery,
     * and bindCoverClick then returns early without replacing it.
     */
    init {
        bindPictureViews()
        bindCoverClick()
    }

    /**
     * Files with a null url are skipped, so the gallery opens at the tapped picture's position
     * among those with a url.
     */
    private fun previewAllPictures(pictures: List<EquipmentFileInfo>, view: View, index: Int) {
        val list = ArrayList<LocalMedia>()
        // The map only appends to list for its side effect.
        pictures.filter {
            it.url != null
        }.map { it.url!! }
            .map { list.add(LocalMedia.generateHttpAsLocalMedia(it, PictureMimeType.ofJPEG())) }
        // For example, urls [a, null, c] with index 2 list two items, and two url-bearing entries
        // precede index 2... counting only non-null ones gives 1, which is c.
        val position = pictures.take(index).count { it.url != null }
        ImageLoader.openGalleryItems(position, list)
    }

    private fun previewSinglePicture(url: String, view: View) {
        val imgUrl =
            arrayListOf(LocalMedia.generateHttpAsLocalMedia(url, PictureMimeType.ofJPEG())
            )
        ImageLoader.openGalleryItems(0, imgUrl)
        // After 2000 ms on the UI thread, whichever activity is then on top is registered with
        // VideoTrickManager; only this single-picture path does so.
        ThreadUtils.runOnUiThreadDelayed({
            showPreviewOnTopActivity()
        }, 2000L)
    }

    private fun showPreviewOnTopActivity() {
        val activity = ActivityUtils.getTopActivity()
        VideoTrickManager.registerActivityCallbacks(activity)
    }

    private fun bindPictureClick(list: List<EquipmentFileInfo>, imageView: ImageView, index: Int) {
        imageView.setOnClickListener {
            previewAllPictures(list, it, index)
        }
    }

    private fun bindCoverClick() {
        val ivCover = rootView.findViewById<View>(ViewIds.iv1)
        // Binds nothing when there are no pictures or no type-2 file with a url, leaving any click
        // set earlier in place.
        val pictures = pictures ?: return
        val url = pictures.findType2File()?.url ?: return
        ivCover.setOnClickListener {
            previewSinglePicture(url, it)
        }
    }

    private fun bindPictureViews() {
        val context = rootView.context
        val coverImageView = rootView.findViewById<ImageView>(ViewIds.iv1)
        val imageView1 = rootView.findViewById<ImageView>(ViewIds.iv2)
        val imageView2 = rootView.findViewById<ImageView>(ViewIds.iv3)
        val imageView3 = rootView.findViewById<ImageView>(ViewIds.iv4)
        val firstImageBorder = rootView.findViewById<View>(ViewIds.card2)
        val secondImageBorder = rootView.findViewById<View>(ViewIds.card3)
        val thirdImageBorder = rootView.findViewById<View>(ViewIds.card4)
        val lastImageBorder = rootView.findViewById<View>(ViewIds.rlViewAll)
        val picturesCount = rootView.findViewById<TextView>(ViewIds.tvViewAll)
        val coverImageBorder = rootView.findViewById<View>(ViewIds.card1)

        // Thumbnails are filled from filterType1Files, while the slot visibility below depends on
        // the size of filterType1And2Files.
        val imgList = pictures?.filterType1Files()

        pictures?.findType2File()?.url?.let {
            ImageLoader.loadUrlImage(context, coverImageView, it)
        }

        val context2 = pictures?.filterType1And2Files()
        var wrapImagesCount = context2?.size ?: 0
        // With no files of either kind the whole strip is hidden, but the code below still runs on
        // the hidden views.
        if (wrapImagesCount == 0) {
            rootView.visibility = View.GONE
        }

        // Slots are hidden from the right. With a count of 2, the cover card and first thumbnail
        // card stay, and the second and third become INVISIBLE but keep their space. Counts of 4
        // or more hide none.
        when (wrapImagesCount) {
            1 -> {
                firstImageBorder.visibility = View.INVISIBLE
                secondImageBorder.visibility = View.INVISIBLE
                thirdImageBorder.visibility = View.INVISIBLE
            }
            2 -> {
                secondImageBorder.visibility = View.INVISIBLE
                thirdImageBorder.visibility = View.INVISIBLE
            }
            3 -> {
                thirdImageBorder.visibility = View.INVISIBLE
            }
            else -> {

            }
        }
        // The view-all block appears only from 4 files on, and is removed from layout with GONE
        // rather than left blank.
        if (wrapImagesCount < 4) {
            lastImageBorder.visibility = View.GONE
        }
        // With a cover file, type-1 files 0 to 2 fill the three thumbnails, and each tap passes
        // its own index into the full list.
        if (pictures?.findType2File() != null) {
            imgList?.getOrNull(0)?.url?.let {
                ImageLoader.loadUrlImage(context, imageView1, it)
                bindPictureClick(imgList, imageView1, 0)
            }
            imgList?.getOrNull(1)?.url?.let {
                ImageLoader.loadUrlImage(context, imageView2, it)
                bindPictureClick(imgList, imageView2, 1)
            }
            imgList?.getOrNull(2)?.url?.let {
                ImageLoader.loadUrlImage(context, imageView3, it)
                // Shows the full type-1 count followed by a fixed suffix character, so 7 files
                // read as 7 even though only three are displayed.
                picturesCount.text = "${imgList.size}\u56fe"
                bindPictureClick(imgList, imageView3, 2)
            }
        } else {
            // Without a cover file, type-1 indexes 0 to 3 map to the cover view and the three
            // thumbnails in turn.
            coverImageBorder.visibility = View.GONE
            imgList?.getOrNull(0)?.url?.let {
                ImageLoader.loadUrlImage(context, coverImageView, it)
                bindPictureClick(imgList, coverImageView, 0)
            }
            imgList?.getOrNull(1)?.url?.let {
                ImageLoader.loadUrlImage(context, imageView1, it)
                bindPictureClick(imgList, imageView1, 1)
            }
            imgList?.getOrNull(2)?.url?.let {
                ImageLoader.loadUrlImage(context, imageView2, it)
                bindPictureClick(imgList, imageView2, 2)
            }
            imgList?.getOrNull(3)?.url?.let {
                ImageLoader.loadUrlImage(context, imageView3, it)
                // In this branch the count label is set only when a fourth type-1 file has a url.
                picturesCount.text = "${imgList.size}\u56fe"
                bindPictureClick(imgList, imageView3, 3)
            }
        }
    }
}
