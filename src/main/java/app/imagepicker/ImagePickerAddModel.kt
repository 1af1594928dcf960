package app.imagepicker

import app.resource.ResourceIds
import java.io.Serializable

/**
 * 用于添加图片按钮的model
 *
 * @param imageStrokeBackground 图片添加的虚线样式
 * @param editEnable 是否可显示
 */
data class ImagePickerAddModel(
    var editEnable : Boolean = true,
    val imageStrokeBackground: Int? = null,
) : Serializable {
    /**
     * 图地的布局配置,用于控制添加按钮的 Drawable 图标，
     * 这里作为了基础配置不可修改
     */
    val imageAddRes = ResourceIds.imageAddDrawable
}
