/*
 * Upload listener for the demo: single uploads are ignored, and batch completion shows a toast
 * with the size of the helper's converted list.
 */
package com.belberio.lib.common.view.imagePicker

import app.core.BusinessOssFile
import app.imagepicker.DefaultUploadHelper
import app.imagepicker.UploadListener
import toast.ToastUtils2

class UploadResultLogger(private val helper: DefaultUploadHelper) : UploadListener {

    override fun onImageUploaded(file: BusinessOssFile?) {

    }

    override fun onImagesUploaded(list: List<BusinessOssFile>?) {
        val extracted = helper.convertToUploadedList(list)
        ToastUtils2.show("图片${extracted.size}张已上传,")
    }
}
