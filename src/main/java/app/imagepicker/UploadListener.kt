/*
 * Reports upload results, once for each image and once for the whole batch.
 */
package app.imagepicker

import app.core.BusinessOssFile

interface UploadListener {
    /**
     * 当前上传的图片
     * */
    fun onImageUploaded(upLoadedFile: BusinessOssFile?)

    /**
     * 所有图片都完成上传之后
     * */
    fun onImagesUploaded(upLoadedFiles: List<BusinessOssFile>?)
}
