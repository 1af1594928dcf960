package com.belberio.cpms.module_device.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.DeviceInfoViewModel
import app.event.EventBus
import app.page3.BaseStatusFragment
import app.ui.ClassifyPageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_device.databinding.FragmentDeviceOperationBinding
import device.network.LayoutIds
import deviceres.ResLabel
import strings.ResourceUtil
import click.setDebouncedClickListener

@Route(path = "/device/detail/operation")
class DeviceOperationFragment :
  BaseStatusFragment<FragmentDeviceOperationBinding>(),
  ClassifyPageView {

  /**
   * Set by ARouter injection from the from argument. 1001 loads device operation records and shows
   * the filter group, and 1002 to 1004 are passed on to loadOperationRecord.
   */
  @JvmField
  @Autowired(name = "from")
  var from: Int = 0

  @JvmField
  @Autowired(name = "deviceId")
  var deviceId: String = ""

  private val viewModel: DeviceInfoViewModel by viewModels()

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentDeviceOperationBinding {
    return FragmentDeviceOperationBinding.inflate(inflater, container, false)
  }

  override fun onInitView() {
    viewModel.pageIndex = from
    loadOperations()
    EventBus.observe("event_add_operation_record_success", this) {
      loadOperations()
    }
    viewModel.deleteSuccess.observe(this) {
      if (it) {
        loadOperations()
      }
    }
    viewModel.loading.observe(this) {
      binding.swipeRefreshLayout.isRefreshing = it
    }
    viewModel.empty.observe(this) {
      if (it) {
        showEmptyView(ResourceUtil.getString(ResLabel.emptyHint))
      } else {
        showContent()
      }
    }
  }

  private fun loadOperations() {
    // Any other from value, such as the default 0, matches no branch, so nothing is loaded.
    when (from) {
      1001 -> {
        viewModel.loadDeviceOperationRecord(deviceId)
      }

      1002,
      1003,
      1004 -> {
        viewModel.loadOperationRecord(deviceId, from)
      }
    }
  }

  override fun loadData() {
    binding.rgFilter.visibility =
      if (from == 1001) View.VISIBLE else View.GONE
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = viewModel.operationAdapter

    val header = LayoutInflater.from(requireContext()).inflate(
      LayoutIds.headerLayout,
      binding.recyclerView,
      false
    )
    // Clearing first leaves exactly one header and one footer even if loadData runs again on the
    // same view-model adapter.
    viewModel.operationAdapter.removeAllHeaderView()
    viewModel.operationAdapter.addHeaderView(header)
    val foot = LayoutInflater.from(requireContext()).inflate(
      LayoutIds.footerLayout,
      binding.recyclerView,
      false
    )
    viewModel.operationAdapter.removeAllFooterView()
    viewModel.operationAdapter.addFooterView(foot)

    binding.addition.setDebouncedClickListener {
      val v = this; v.isSelected = !v.isSelected
      if (v.isSelected) {
        viewModel.todoIds.add(1)
      } else {
      viewModel.todoIds.remove(1)
    }
      loadOperations()
  }
  binding.repair.setDebouncedClickListener {
      val v = this; v.isSelected = !v.isSelected
      if (v.isSelected) {
        viewModel.todoIds.add(2)
      } else {
      viewModel.todoIds.remove(2)
      }
      loadOperations()
  }
  binding.obnorex.setDebouncedClickListener {
      val v = this; v.isSelected = !v.isSelected
      if (v.isSelected) {
        viewModel.todoIds.add(3)
      } else {
      viewModel.todoIds.remove(3)
      }
      loadOperations()
  }
  binding.swipeRefreshLayout.setOnRefreshListener { loadOperations() }
  }
}
