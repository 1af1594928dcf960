/*
 * A form row for choosing images, backed by the imagePicker view inside its layout. init attaches
 * the layout and sets up the picker grid once. upload hands the caller's callback to
 * loadImagesExcluding with no compression and an empty exclusion list, and the callback receives
 * the resulting OssFile list.
 */
package com.belberio.lib.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core.OssFile
import app.menu.button.PickerMarker
import app.resource.LayoutIds
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.InputSelectImageBinding

class InputSelectImage(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {

    val viewBinding =
        InputSelectImageBinding.bind(
            View.inflate(
                context,
                LayoutIds.input_select_image,
                null
            )
        )

    init {
        addView(viewBinding.getRoot())
        viewBinding.run {
            imagePicker.setupGrid()
        }
    }

    override fun demo(): View {
        return InputSelectImage(Utils.getApp(), null)
    }

    fun upload(
        onSuccess: (ArrayList<OssFile>) -> Unit
    ) {
        // An empty excludeOssFile means no picked image is left out, and compress = false passes
        // the images on uncompressed.
        viewBinding.imagePicker.loadImagesExcluding(compress = false, excludeOssFile = emptyList(), onSuccess = onSuccess)
    }

    override fun desc() = "图片选择组件"

}
