package app.imagepicker

import app.core.BusinessOssFile
import com.belberio.lib.common.view.imagePicker.MixcImagePicker

/**
 * 图片上传助手接口，用于处理具体的上传逻辑
 */
interface ImageUploadHelper {

    /**
     * 将选中的图片转换为上传后的媒体对象
     */
    fun toMediaItem(
        item: ImagePickerItemModel,
        imagePicker: MixcImagePicker
    ): BusinessOssFile?

    /**
     * 上传单张图片
     */
    fun uploadSingleImage(
        imageModel: ImagePickerItemModel,
        imagePicker: MixcImagePicker
    )

    /**
     * 批量上传图片
     */
    fun uploadImages(
        needUploadImages: List<ImagePickerItemModel>,
        allImages: List<ImagePickerItemModel>,
        imagePicker: MixcImagePicker
    )

    /**
     * 获取所有已选中的图片媒体对象
     */
    fun getAllMediaItems(imagePicker: MixcImagePicker): List<BusinessOssFile?>
}
