package app.imagepicker

import java.io.Serializable

/**
 * 展示器的配置实体类,修改实体请手动复写hashCode()和equal(),否则会导致一些奇怪的刷新问题
 * @param isEditEnable 是否作为预览（不可编辑）
 * @param maxCount 能选择预览最大照片
 * @param isEnableVideo 能否选择视频
 * @param enableGallery 是否启用相册
 * @param addViewPosition 添加按钮的位置，在最前或者最后
 * @param imageTypes 外部传入的图片类型
 */
data class MixcImageConfigModel(
    val isEditEnable: Boolean = true,
    val showPreviewDelete: Boolean = false,
    val maxCount: Int = 9,
    val isEnableVideo: Boolean = true,
    val enableGallery: Boolean = true,
    val addViewPosition: ImageAddPosition = ImageAddPosition.FRONT,
    val imageTypes: Array<String> = arrayOf(),
    val waterMaskType:Int =1,
    val onUserRequestReUploadCallback: ((ImagePickerItemModel) -> Unit)? = null,
) : Serializable

typealias ImageConfigModel = MixcImageConfigModel
