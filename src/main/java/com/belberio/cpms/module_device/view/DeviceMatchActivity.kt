/*
 * Lets the user pick devices to associate, starting from a list passed in through routing, and
 * hands the chosen devices back to the caller as a result. The view model owns the adapter, both
 * selection lists and the filter flags, and the activity observes its LiveData to drive the
 * popups, the empty view, the confirm label and a tip text. The two filter popups are built only
 * after the view model reports their option data loaded, and their callbacks pass the chosen ids
 * back into viewModel.reload. A search screen opened from the header's right button can replace
 * the selection, and the confirm button merges both selection lists into one result.
 */
package com.belberio.cpms.module_device.view

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CommonUtils
import app.device.list.DeviceMatchViewModel
import app.dialog3.LoadingDialogHelper
import app.menu.button.BottomSpaceDecoration
import app.menu.button.ButtonItem
import app.resource.ResourceIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.LayoutHeadView16Binding
import com.belberio.cpms.lib_common.databinding.LayoutStatusEmptyBinding
import com.belberio.cpms.module_device.databinding.ActivityDeviceMatchBinding
import com.belberio.lib.common.base.BaseActivityV2
import form2.DeviceDetail
import form2.DeviceInfo
import form2.DeviceLocation
import logger.AppLogger
import popup.select.ClassifyChoicePopWindow
import click.setDebouncedClickListener

/**
 * Callers open this screen through ARouter at this path and pass the starting selection as the
 * common_data extra.
 */
@Route(path = "/device/go/match")
class DeviceMatchActivity : BaseActivityV2<ActivityDeviceMatchBinding>() {

    private val pageTitle = "关联设备"

    private val headBinding: LayoutHeadView16Binding by lazy {
        LayoutHeadView16Binding.inflate(layoutInflater)
    }

    /**
     * Built once on first access and kept invisible until the loading observer makes it visible.
     */
    private val emptyBinding: LayoutStatusEmptyBinding by lazy {
        LayoutStatusEmptyBinding.inflate(layoutInflater).apply {
            textTips.text = "暂无设备信息"
            root.visibility = View.INVISIBLE
        }
    }

    private val viewModel by viewModels<DeviceMatchViewModel>()

    /**
     * Filled by ARouter from common_data and may stay null, which initData treats as an empty
     * list; it is also forwarded unchanged to the search screen as common_data_2.
     */
    @JvmField
    @Autowired(name = "common_data")
    var selectedItems: ArrayList<DeviceDetail>? = null
    /**
     * Both popups stay null until their loaded flag turns true, so the safe calls in the toggle
     * observers do nothing before then.
     */
    private var classifyPopup: ClassifyChoicePopWindow? = null
    private var installLocationPopup: ClassifyChoicePopWindow? = null

    /**
     * Built lazily so its action reads the view model's selection at click time rather than at
     * construction.
     */
    private val confirmButton by lazy {
        ButtonItem("确 定", "#FFFFFF", "#2688FF", action = {
            val results = viewModel.selectedDeviceItems.map {
                // A null location yields a DeviceLocation with null fields, a null id becomes an
                // empty string, and canEdit is true only when the source value is exactly true.
                DeviceDetail(
                    DeviceLocation(it.location?.location, it.location?.locationId),
                    it.location?.locationDetail,
                    it.equipmentName,
                    it.equipmentNo,
                    it.id.orEmpty(),
                    it.equipmentStatus,
                    canEdit = it.canEdit == true,
                    isOrigin = it.isOrigin
                )
            }.toMutableList()

            val concern = viewModel.selectedDevices.toMutableList()
            concern.forEach { device ->
                if (results.none { it.id == device.id }) {
                    // Devices from selectedDevices are added only when no converted entry has the
                    // same id, so a device in both lists appears once, in its converted form;
                    // items with ids a and b plus devices with ids b and c give a, b, c.
                    results.add(device)
                }
            }
            AppLogger.e(
                "DeviceListViewModelV2",
                "结果是---${results.map { it.equipmentName }}"
            )
            val intent = Intent().apply {
                // Copied into an ArrayList so the Serializable overload of putExtra applies.
                putExtra("key_intent_result", ArrayList(results))
            }
            setResult(201, intent)
            finish()
        })
    }

    override fun initData() {
        // Seeds the view model with the routed devices before any observer is registered.
        viewModel.onDeviceIdsSelected(selectedItems ?: ArrayList())

        viewModel.emptyState.observe(this) {
            if (it) {
                LoadingDialogHelper.showDialog()
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }

        viewModel.loading.observe(this) {
            if (it) {
                // A true value passes an empty list to the adapter and shows the empty view; a
                // false value changes neither, so the empty view is not hidden again here.
                viewModel.adapter.Y0(emptyList())
                emptyBinding.root.visibility = View.VISIBLE
            }
        }

        // The dismiss listener is set again on each change and toggles the flag back only while it
        // is still true, so dismissing an open popup clears the flag and a later dismiss does
        // nothing.
        viewModel.allChecked.observe(this) {
            viewBinding.installLocationType.setChecked(it)
            if (it) {
                installLocationPopup?.show(viewBinding.clFilter)
            } else {
                installLocationPopup?.restoreState()
            }
            installLocationPopup?.setOnDismissListener {
                if (viewModel.allChecked.value == true) viewModel.toggleAllChecked()
            }
        }

        // Same pattern as the install-location filter, driven by expanded and the device-type
        // popup.
        viewModel.expanded.observe(this) {
            viewBinding.classifyType.setChecked(it)
            if (it) {
                classifyPopup?.show(viewBinding.clFilter)
            } else {
                classifyPopup?.restoreState()
            }
            classifyPopup?.setOnDismissListener {
                if (viewModel.expanded.value == true) viewModel.toggleExpanded()
            }
        }

        viewModel.installPositionLoaded.observe(this) {
            if (it) {
                // The selected count is written to the filter button and the ids are passed to
                // reload as list.
                installLocationPopup = ClassifyChoicePopWindow(
                    this,
                    viewModel.installPositionOptions,
                    viewModel.installPositionItems,
                    viewModel.installPositionChildItems,
                    1
                ) { ids, count ->
                    viewBinding.installLocationType.setCount(count)
                    viewModel.reload(list = ids)
                }
            }
        }
        viewModel.deviceTypeLoaded.observe(this) {
            if (it) {
                classifyPopup = ClassifyChoicePopWindow(
                    this,
                    viewModel.deviceTypeOptions,
                    viewModel.deviceTypeChildItems,
                    viewModel.deviceTypeGrandChildItems
                ) { ids, count ->
                    viewBinding.classifyType.setCount(count)
                    // selectedIds is replaced rather than extended, so each reload uses only the
                    // latest choice, with ids converted to Long for use as tags.
                    if (viewModel.selectedIds.isNotEmpty()) {
                        viewModel.selectedIds.clear()
                    }
                    viewModel.selectedIds.addAll(ids.map { it.toLong() })
                    viewModel.reload(tags = viewModel.selectedIds)
                }
            }
        }

        viewModel.selectedCount.observe(this) {
            viewBinding.bottomButton.refreshConfirmText(
                if (it == 0) {
                    "确 定"
                } else {
                    // Zero shows the plain label; any other count goes into the brackets, so 3
                    // gives the label with 已选3.
                    String.format("确 定（已选%s）", it)
                }
            )
        }

        viewModel.sameLocationTip.observe(this) {
            viewBinding.tvAddDeviceTips.text = it
        }

    }

    /**
     * The suppression covers the full refresh at the end of the search result callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {

        // 搜索设备
        rightButton?.apply {
            setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this@DeviceMatchActivity, ResourceIds.iconSearch))
            visibility = View.VISIBLE
            setDebouncedClickListener {
                // The search screen gets the current location tag, the current DeviceInfo
                // selection and the routed list, and can return both selection lists and a
                // location id.
                val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/device/go/search")
                    .withBoolean("from", true)
                    .withString("locationId", viewModel.getSelectedTag())
                    .withSerializable("common_data", viewModel.selectedDeviceItems)
                    .withSerializable("common_data_2", selectedItems)
                CommonUtils.navigateForResult(postcard, this@DeviceMatchActivity) { data ->
                    val result = data.getSerializableExtra("key_intent_result")
                        as? java.util.ArrayList<DeviceDetail>
                    result?.let {
                        AppLogger.e("DeviceListViewModelV2", "result = $it")
                        viewModel.selectedDevices = it
                    }

                    val result2 = data.getSerializableExtra("key_intent_result_2")
                        as? ArrayList<DeviceInfo>
                    result2?.let {
                        AppLogger.e("DeviceListViewModelV2", "result = $it")
                        viewModel.selectedDeviceItems = it
                    }
                    // The count shown comes from selectedTagNames, not from either returned list.
                    viewModel.selectedCount.o(viewModel.selectedTagNames.size)

                    // Every element from m0 is unchecked first and then those whose id is in
                    // selectedTagNames are checked again, so the check marks match that set
                    // exactly.
                    viewModel.adapter.m0().forEach {
                        it.isCheckBoxChecked = false
                    }
                    if (viewModel.selectedTagNames.isNotEmpty()) {
                        val filteredCheck = viewModel.adapter.m0().filter {
                            viewModel.selectedTagNames.contains(it.id)
                        }
                        filteredCheck.forEach {
                            it.isCheckBoxChecked = true
                        }
                    }

                    val backTag = data.getStringExtra("locationId")
                    backTag?.let {
                        AppLogger.e("DeviceListViewModelV2", "回传位置id = $it")
                        viewModel.applySelectedTag(it)
                    }

                    // One refresh after all changes redraws the rows with their new check states.
                    viewModel.adapter.notifyDataSetChanged()
                }
            }
        }

        viewBinding.apply {
            // Taps only toggle flags in the view model; the observers in initData open and close
            // the popups.
            viewBinding.installLocationType.setDebouncedClickListener {
                viewModel.toggleAllChecked()
            }

            classifyType.setDebouncedClickListener {
                viewModel.toggleExpanded()
            }
        }

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DeviceMatchActivity)
            adapter = viewModel.adapter
            addItemDecoration(BottomSpaceDecoration(14f))
        }

        // headBinding and emptyBinding are created here on first access, since both are lazy.
        viewModel.adapter.W(headBinding.root)
        viewModel.adapter.S0(emptyBinding.root)

        // Cancel finishes without setting a result, while confirm returns the merged list with
        // result code 201.
        viewBinding.bottomButton.setButton(
            listOf(
                ButtonItem("取 消",
                    color = "#2688FF",
                    backgroundColor = "#FFFFFF",
                    subText = "#2688FF",
                    action = {
                        finish()
                    }),
                confirmButton
            )
        )
    }

    override fun getHeadTitle(): String {
        return pageTitle
    }
}
