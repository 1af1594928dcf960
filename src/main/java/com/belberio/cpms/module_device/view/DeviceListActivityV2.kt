/*
 * Shows a device list with pull-to-refresh, a row of device-type tags that has a matching anchored
 * popup, and two filter popups for install position and status. The list, the type data and all
 * visibility flags live in DeviceListViewModel; this activity binds views to its adapters and
 * reacts to its LiveData. Picking a type in the tag row or the popup goes through
 * selectClassifyIndex, which sets the view model's selectedIds and reloads the list. Both filter
 * popups are built only after the view model reports their data loaded. Confirming a filter opens
 * the filter screen, and the list reloads only when that screen returns is_anything_changed.
 */
package com.belberio.cpms.module_device.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import device.filter.DeviceClassifyPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutStatusEmptyBinding
import com.belberio.cpms.module_device.databinding.ActivityDeviceListV2Binding
import com.belberio.lib.common.base.BaseActivityV2
import app.menu.button.BottomSpaceDecoration
import app.dialog3.LoadingDialogHelper
import click.setDebouncedClickListener as setOnClickWithDebounce
import app.common.nullToDashes
import form2.ClassifyItem
import popup.select.ClassifyChoicePopWindow
import resources.R
import router.startActivityForResult
import statusview.BottomContentHolder
import app.device.list.DeviceListViewModel

/**
 * 设备查看Activity
 */
@Route(path = "/device/go/list")
class DeviceListActivityV2 : BaseActivityV2<ActivityDeviceListV2Binding>() {

    /**
     * Returned by getHeadTitle as the screen header.
     */
    private val allDevicesLabel = "全部设备"

    private val viewModel: DeviceListViewModel by viewModels()
    private var classifyFilterPopup: ClassifyChoicePopWindow? = null
    /**
     * These stay null until installPositionLoading or deviceStatusLoading emits true. Until then
     * the null-safe calls in the visibility observers only update the checkbox state.
     */
    private var statusFilterPopup: ClassifyChoicePopWindow? = null

    /**
     * Shared by the noDeviceTypes and errorState observers to show a bottom status view over
     * binding.root.
     */
    private val loadingDialog by lazy {
        BottomContentHolder(binding.root)
    }

    override fun initViews() {

        // 设备搜索
        rightButton?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@DeviceListActivityV2,
                    R.drawable.ic_search
                )
            )
            visibility = View.VISIBLE
            // The search screen's result is checked only for is_anything_changed; when it is true
            // the list reloads with the view model's current selection.
            setOnClickWithDebounce {
                val postcard = ARouter.getInstance()
                    .build("/device/go/search")

                postcard.startActivityForResult(
                    this@DeviceListActivityV2
                ) { intent ->
                    if (intent.getBooleanExtra("is_anything_changed", false)) {
                        viewModel.loadSelectedDevices()
                    }
                }
            }
        }

        // This only flips a view model flag; the installPositionVisible observer shows or
        // dismisses the popup.
        binding.installLocationType.setOnClickWithDebounce {
            viewModel.toggleInstallPositionVisible()
        }

        // Like the install-position toggle, the typeFilterVisible observer does the popup work.
        binding.statusType.setOnClickWithDebounce {
            viewModel.toggleTypeFilterVisible()
        }
        binding.rvClassifyParent.layoutManager = LinearLayoutManager(this)
        binding.rvClassifyParent.adapter = viewModel.typeFilterAdapter

        // SwipeRefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadSelectedDevices()
        }

        binding.rvDevice.layoutManager = LinearLayoutManager(this)
        binding.rvDevice.adapter = viewModel.deviceAdapter
        binding.rvDevice.addItemDecoration(BottomSpaceDecoration(14f))

        // 设置 Adapter 的空数据视图
        viewModel.deviceAdapter.setEmptyView(emptyStatusBinding.root)

        binding.clMore.setOnClickWithDebounce {
            toggleAnchorPopup()
        }
    }


    /**
     * Replaced on each deviceTypeFilters emission. The tag row and anchorPopup both get this same
     * instance, and selectClassifyIndex changes its items' checked flags, so both views agree
     * after a refresh.
     */
    private var deviceTypes: List<ClassifyItem> = emptyList()

    override fun initObservers() {

        viewModel.loadDeviceTypes()

        // 设备分类
        viewModel.deviceTypeFilters.observe(this) { deviceTypes ->
            // 过滤掉名称为空的设备类型
            val filteredDeviceTypes = deviceTypes.filter { deviceType ->
                !deviceType.typeName.isNullOrEmpty()
            }

            // Example: types [(3,"A"), (4,""), (7,"B")] become items with ids "3" and "7", with
            // "3" checked. Only the checked flag is set here: selectedIds is not changed and
            // nothing reloads.
            this@DeviceListActivityV2.deviceTypes = filteredDeviceTypes.mapIndexed { i, deviceType ->
                ClassifyItem(
                    null,
                    deviceType.id.toString(),
                    deviceType.typeName.nullToDashes(),
                    checked = i == 0
                )
            }

            // With no named types, the button that opens the type popup is hidden.
            binding.clMore.visibility =
                if (this@DeviceListActivityV2.deviceTypes.isEmpty()) View.GONE else View.VISIBLE

            // The tag callback takes the first selected index, then sends the same list to the
            // popup so its checks match the tag row.
            binding.tagList.initTagListItem(this@DeviceListActivityV2.deviceTypes) {
                binding.tagList.getSelectedTagIndex().firstOrNull()?.let { index ->
                    selectClassifyIndex(index)
                    anchorPopup.setTagData(this@DeviceListActivityV2.deviceTypes)
                }
            }

            // The title is read from selectedTypeName at the moment of emission. Later selections
            // do not update it here.
            anchorPopup.setTypeTitle(viewModel.selectedTypeName.nullToDashes())
            anchorPopup.setTagItems(this@DeviceListActivityV2.deviceTypes) { index ->
                selectClassifyIndex(index)
                // 更新 TagList
                binding.tagList.refresh(this@DeviceListActivityV2.deviceTypes)
            }


        }
        // 监听 SwipeRefreshLayout 的刷新状态
        viewModel.loadingState.observe(this) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }

        // When true, the empty view is shown and the adapter is cleared so old rows do not stay
        // under it.
        viewModel.emptyTip.observe(this) { visible ->
            emptyStatusBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                // 使用空数据列表更新适配器
                viewModel.deviceAdapter.setList(emptyList())
            }
        }
        // Any global loading dialog is dismissed on every emission. The holder is hidden before
        // showWithButton so the previous state is cleared first.
        viewModel.noDeviceTypes.observe(this) { isLoading ->
            LoadingDialogHelper.dismissDialog()
            if (isLoading) {
                loadingDialog.hide()
                loadingDialog.showWithButton(null)
            } else loadingDialog.hide()
        }
        // Retry reloads the device types and shows the global loading dialog; the next
        // noDeviceTypes or errorState emission dismisses it.
        viewModel.errorState.observe(this) { error ->
            LoadingDialogHelper.dismissDialog()
            if (error != null) {
                loadingDialog.hide()
                loadingDialog.showError(error.message) {
                    viewModel.loadDeviceTypes()
                    LoadingDialogHelper.showDialog()
                }
            } else loadingDialog.hide()
        }

        // The dismiss listener is set again on each emission. It turns the flag off when the popup
        // closes while the flag is still true, such as on an outside tap, so the checkbox follows.
        // The value check stops a dismiss from the false branch from toggling the flag back on.
        viewModel.installPositionVisible.observe(this) { isSelected ->
            binding.installLocationType.isChecked = isSelected
            if (isSelected) {
                classifyFilterPopup?.showAnchored(binding.clFilter)
            } else {
                classifyFilterPopup?.clearAll()
                classifyFilterPopup?.dismiss()
            }
            classifyFilterPopup?.setOnDismissListener {
                if (viewModel.installPositionVisible.value == true) viewModel.toggleInstallPositionVisible()
            }
        }

        // Works like the install-position observer, except that it calls resetSelection rather
        // than clearAll before dismissing.
        viewModel.typeFilterVisible.observe(this) { isSelected ->
            binding.statusType.isChecked = isSelected
            if (isSelected) {
                statusFilterPopup?.showAnchored(binding.clFilter)
            } else {
                statusFilterPopup?.resetSelection()
                statusFilterPopup?.dismiss()
            }
            statusFilterPopup?.setOnDismissListener {
                if (viewModel.typeFilterVisible.value == true) viewModel.toggleTypeFilterVisible()
            }
        }

        // Each true emission builds a new popup with a single-tag limit over the three
        // install-position levels. After launching the filter screen, the callback clears the
        // popup's selection right away, without waiting for the result.
        viewModel.installPositionLoading.observe(this) { initialized ->
            if (initialized) {
                // 安装位置列表
                classifyFilterPopup = ClassifyChoicePopWindow(
                    context = this,
                    primaryClassifyList = viewModel.displayItems,
                    secondClassifyList = viewModel.installPositionItems,
                    thirdClassifyList = viewModel.installPositionSubItems,
                    tagLimit = 1,
                    callBack = { result, commonSize ->
                        val intent = ARouter.getInstance().build(
                            "/device/go/filter"
                        )
                            .withSerializable("classify_list", ArrayList(result))
                            .withInt("common_size", commonSize)
                            .withSerializable(
                                "classify_list_p",
                                ArrayList(viewModel.displayItems)
                            )
                            .withSerializable(
                                "classify_list_s",
                                ArrayList(viewModel.installPositionItems)
                            )
                            .withSerializable(
                                "classify_list_t",
                                ArrayList(viewModel.installPositionSubItems)
                            )
                        intent.startActivityForResult(this@DeviceListActivityV2) {
                            // The list reloads only when the filter screen reports a change.
                            if (it.getBooleanExtra(
                                    "is_anything_changed",
                                    false
                                )
                            ) {
                                viewModel.loadSelectedDevices()
                            }
                        }
                        classifyFilterPopup?.clearAll()
                        classifyFilterPopup?.resetSelectedIds()
                    }
                )
            }
        }

        // The status popup is single-level with an empty primary list. It sends status_list
        // instead of classify_list and has no classify_list_p extra.
        viewModel.deviceStatusLoading.observe(this) { initialized ->
            if (initialized) {
                // 状态列表
                statusFilterPopup = ClassifyChoicePopWindow(
                    context = this,
                    primaryClassifyList = emptyList(),
                    secondClassifyList = viewModel.deviceStatusItems,
                    thirdClassifyList = viewModel.deviceStatusChildItems,
                    singleLevel = true,
                    callBack = { result, commonSize ->
                        val intent = ARouter.getInstance().build(
                            "/device/go/filter"
                        )
                            .withSerializable("status_list", ArrayList(result))
                            .withInt("common_size", commonSize)
                            .withSerializable("classify_list_s", ArrayList(viewModel.deviceStatusItems))
                            .withSerializable(
                                "classify_list_t",
                                ArrayList(viewModel.deviceStatusChildItems)
                            )
                        intent.startActivityForResult(this@DeviceListActivityV2) {
                            if (it.getBooleanExtra(
                                    "is_anything_changed",
                                    false
                                )
                            ) {
                                viewModel.loadSelectedDevices()
                            }
                        }
                        statusFilterPopup?.resetSelection()
                        statusFilterPopup?.resetSelectedIds()
                    }
                )
            }
        }
    }

    /**
     * Built on first use, which is the first deviceTypeFilters emission.
     */
    private val anchorPopup by lazy {
        DeviceClassifyPopup(this)
    }

    /**
     * Opens the popup under anchorView, or closes it if it is already showing.
     */
    private fun toggleAnchorPopup() {
        if (anchorPopup.isShowing) {
            anchorPopup.dismiss()
        } else {
            anchorPopup.showAnchored(binding.anchorView)
        }
    }

    /**
     * Marks only the item at index as checked. Example: with ids ["3","7"], index 1 sets
     * selectedIds to [7] and reloads. An id that cannot be parsed as a Long changes the checks but
     * does not reload. An out-of-range index unchecks every item and does not reload.
     */
    private fun selectClassifyIndex(index: Int) {
        deviceTypes.forEachIndexed { i, item ->
            item.checked = i == index
            if (i == index) {
                item.classifyId.toLongOrNull()?.let { id ->
                    viewModel.selectedIds = arrayListOf(id)
                    // 刷新设备列表
                    viewModel.loadSelectedDevices()
                }
            }
        }
    }


    override fun getHeadTitle(): String {
        return allDevicesLabel
    }


    /**
     * Starts hidden; the emptyTip observer controls its visibility.
     */
    private val emptyStatusBinding by lazy {
        LayoutStatusEmptyBinding.inflate(layoutInflater).apply {
            textTips.text = "暂无设备信息"
            root.visibility = View.GONE
        }
    }



}
