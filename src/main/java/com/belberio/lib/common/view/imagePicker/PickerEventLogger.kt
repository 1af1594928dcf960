/*
 * Implements ImageSelectListener by showing a toast when images are added or removed; the list
 * arguments are ignored.
 */
package com.belberio.lib.common.view.imagePicker

import app.imagepicker.ImagePickerItemModel
import app.imagepicker.ImageSelectListener
import toast.ToastUtils2

class PickerEventLogger : ImageSelectListener {
    override fun onItemsAdded(targetImage: List<ImagePickerItemModel>, newImageList: ArrayList<ImagePickerItemModel>
    ) {
        ToastUtils2.show("图片选择了")
    }

    override fun onItemRemoved(targetImage: ImagePickerItemModel, newImageList: ArrayList<ImagePickerItemModel>) {
        ToastUtils2.show("图片删除了")
    }
}
