/*
 * Shows a device list backed by DeviceListViewModel2, using the data-bound layout as the content
 * view and its toolbar as the toolbar. onInitView asks the view model to refresh. loadData reacts
 * to refreshState and then adds a decoration that pads only the first row.
 */
package com.belberio.cpms.module_device.view

import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.device.list.DeviceListViewModel2
import resource.ResourceIds
import app.ui.ToolbarProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.ActivityDeviceListBinding
import com.belberio.lib.common.base.BaseActivity

@Route(path = "/device/go/list/old")
class DeviceListActivity : BaseActivity(), ToolbarProvider {

  private val viewModel: DeviceListViewModel2 by viewModels()

  /**
   * Inflated on first access; binding the view model and lifecycle owner lets layout expressions
   * follow LiveData changes.
   */
  private val binding: ActivityDeviceListBinding by lazy {
    ActivityDeviceListBinding.inflate(layoutInflater).apply {
      viewModel = this@DeviceListActivity.viewModel
      lifecycleOwner = this@DeviceListActivity
    }
  }

  override fun getContentView(): View = binding.root

  override fun getToolbar(): Toolbar = binding.toolbar

  override fun onInitView() {
    viewModel.refreshDevices()
  }

  override fun loadData() {
    viewModel.refreshState.observe(this) {
      // A true refreshState shows the empty view, while false only hides loading.
      if (it) {
        showEmptyView()
      } else {
        hideLoading()
      }
    }
    val spacing = resources.getDimension(ResourceIds.deviceListSpacing).toInt()
    binding.rvDeviceList.addItemDecoration(TopSpacingDecoration(spacing))
  }

  private class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      itemPosition: Int,
      parent: RecyclerView
    ) {
      // Only position 0 gets topSpacing above it. For example, a 16px dimension gives the first
      // row a 16px top offset and later rows the default.
      if (itemPosition == 0) {
        outRect.set(0, topSpacing, 0, 0)
      } else {
        super.getItemOffsets(outRect, itemPosition, parent)
      }
    }
  }
}
