/*
 * Describes how picker cells are laid out and bound. Image items are bound with the picker config
 * and with preview, remove and re-upload listeners. The add button is bound with a single click
 * listener.
 */
package app.imagepicker

import androidx.annotation.LayoutRes
import com.belberio.lib.page.adapter.PageViewHolder

interface ImageItemDelegate {


    /**
     * ImagePickerAddItem returns this value from getLayoutId.
     */
    fun getViewType(): Int

    /**
     * 获取布局文件的id，也就是item的布局文件
     */
    @LayoutRes
    fun getLayoutRes(): Int

    fun bindItem(
        item: ImagePickerItemModel,
        config: MixcImageConfigModel?,
        holder: PageViewHolder,
        payloads: List<Any>,
        previewListener: ImagePreviewListener,
        removeListener: ImageRemoveListener,
        reUploadListener: ImageMultiActionListener,
    )

    /**
     * 绑定添加按钮
     */
    fun bindAddItem(
        item: ImagePickerAddModel,
        holder: PageViewHolder,
        payloads: List<Any>,
        click: ImageConfigClickListener,
    )
}
