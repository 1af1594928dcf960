/*
 * Gives the picker list its layout manager, the delegate that renders cells, and the callbacks for
 * add, preview, delete and re-upload clicks. ImagePickerAddItem asks for the delegate on every
 * layout and bind call and sends add-button clicks to onAddImageClick.
 */
package app.imagepicker

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ImageAdapterConfig {

    /**
     * RecyclerView 使用的布局配置
     */
    val layoutManager: RecyclerView.LayoutManager


    /**
     * item 的类型
     */
    fun getAdapterDelegate(): ImageItemDelegate

    /**
     * 点击添加图片的回调
     */
    fun onAddImageClick(view: View?, model: ImagePickerAddModel)

    /**
     * 点击图片预览的回调
     */
    fun onImageClick(view: View?, item: ImagePickerItemModel)

    /**
     * 删除图片点击事件
     */
    fun onDeleteClick(view: View?, item: ImagePickerItemModel)

    /**
     * 重新上传点击事件，当上传回调的状态出现错误时需要触发重新上传
     */
    fun onReUploadClick(view: View?, item: ImagePickerItemModel)
}
