/*
 * Applies a deletion made in the external preview back to the picker: the entry leaves the full
 * list, then the adapter's list is rebuilt from it.
 */
package com.belberio.lib.common.view.picker

import android.content.Context
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.entity.LocalMedia

class PictureRemoveCallback(
    private val adapter: ImagePickerAdapter, private val realImages: ArrayList<LocalMedia>
) : OnExternalPreviewEventListener {

    override fun onPreviewDelete(position: Int) {
        realImages.removeAt(position)
        adapter.mediaList.clear()
        // Without multi-select the grid shows at most the first five, so seven remaining images
        // show five.
        if (realImages.size > 5 && !ImagePickerPresenter.isMultiSelect()) {
            adapter.mediaList.addAll(realImages.subList(0, 5))
        } else {
            adapter.mediaList.addAll(realImages)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia) = false
}
