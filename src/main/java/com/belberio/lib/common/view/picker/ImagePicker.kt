/*
 * Wraps a grid of picked images in a FrameLayout and hands nearly every call to the single
 * ImagePickerPresenter held in selector. The layout is inflated in init, so binding is ready
 * before any other method runs. setupGrid configures the grid through the presenter and marks
 * setup as done. Reading, replacing, clearing and uploading the selection all go through the
 * presenter.
 */
package com.belberio.lib.common.view.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.lib_common.databinding.LayoutPickerBinding
import app.core.BusinessOssFile
import app.core.OssFile
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片挑选控件。
 *
 * 对外提供配置和读取数据的接口。
 *
 */
class ImagePicker(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
  val selector: ImagePickerPresenter = ImagePickerPresenter()
  private lateinit var binding: LayoutPickerBinding
  private var hasImages = false

  init {
    inflateBinding()  // 初始化布局文件
  }

  private fun inflateBinding() {
    // Attaches the inflated layout to this view, so its root is already a child of the
    // FrameLayout.
    binding = LayoutPickerBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun setupGrid(
    maxCount: Int = 9,
    showCamera: Boolean = false,
    multiSelect: Boolean = false,
    imageTypes: Array<String> = emptyArray(),
    showPreview: Boolean = true,
    allowCrop: Boolean = true,
    spanCount: Int? = null,
    onResult: ((Int, List<LocalMedia>, List<LocalMedia>) -> Unit)? = null,
  ): ImagePickerPresenter {
    val recyclerView = binding.imagesGrid
    selector.setupImageGrid(recyclerView, maxCount, showCamera, multiSelect, showPreview, imageTypes, allowCrop, spanCount, onResult)
    // This flag is set only here and is never cleared, not even by resetPicker, so isSetupDone
    // stays true once the grid has been configured.
    hasImages = true
    return selector
  }

  fun clearItemDecorations() {
    with(binding.imagesGrid) {
      // Always removes index 0 because each removal shifts the rest down; removing by a rising
      // index would skip every other decoration.
      while (this.itemDecorationCount > 0) {
        removeItemDecorationAt(0)
      }
    }
  }

  fun setImageData(data: List<String>) {
    selector.initData(data)
  }

  val isSetupDone: Boolean
    get() = hasImages

  fun setOnDataChangedListener(onDataChanged: (List<String>) -> Unit) {
    // Registers nothing if the grid has no adapter yet. Full changes and removals report the
    // current selected paths, while inserts, moves and range updates do not call the listener.
    binding.imagesGrid.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onChanged() {
        onDataChanged(selector.getSelectedPaths())
      }

      override fun onItemRangeRemoved(start: Int, count: Int) {
        onDataChanged(selector.getSelectedPaths())
      }
    })
  }

  fun resetPicker() {
    selector.clearAll()
    clearItemDecorations()
  }

  fun getSelectedCount(): Int = selector.getSelectedCount()

  fun setSelectedList(data: List<String>) {
    selector.updateData(data)
  }

  fun fetchSelected(onSuccess: (ArrayList<BusinessOssFile>?) -> Unit) {
    selector.uploadBusinessImages(onSuccess)
  }

  fun loadImages(
    compress: Boolean = false,
    onSuccess: (ArrayList<OssFile>) -> Unit,
  ) {
    selector.uploadImages(compress, onSuccess)
  }

  fun loadImagesExcluding(
    compress: Boolean,
    excludeOssFile: List<OssFile>,
    onSuccess: (ArrayList<OssFile>) -> Unit,
  ) {
    // Same upload as loadImages, but it also passes files to leave out, and compress has no
    // default.
    selector.uploadImages(compress, excludeOssFile, onSuccess)
  }
}
