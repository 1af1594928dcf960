/*
 * Shows one device's details. loadData copies the routed flag into DeviceInfoViewModel, starts a
 * load for deviceId and observes the view model's LiveData; bindDeviceInfo then builds the tabbed
 * pager and header from each DeviceInfo it emits. The tab listener set in initView swaps the
 * bottom action buttons per tab, reading the latest DeviceInfo from the view model. A successful
 * status change reloads the device and sets anythingChanged, which finish returns to the caller
 * with result code 201. showEmptyView hides the content when there is no device or an error is
 * reported, and closes the page after two seconds when a message is given.
 */
package com.belberio.cpms.module_device.view.deviceinfo

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.device.DeviceDetailPagerAdapter
import app.device.DeviceInfoViewModel
import app.device.DeviceOperationDialog
import app.dialog3.LoadingDialogHelper
import app.draft.OfflineTaskStore
import app.menu.button.ButtonItem
import app.resource.ResourceIds
import app.resource.StringIds
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.cpms.module_device.databinding.ActivityDeviceInfoDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.view.ConfirmDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import device.network.DeviceApi
import device.network.DeviceStringIds
import device.network.TodoLabelIds
import device.repository.DeviceRefreshRequest
import form2.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Route(path = "/device/go/detail")
class DeviceInfoDetailActivity : BaseActivity(), ToolbarProvider, ClassifyPageView {
    /**
     * Filled from the "deviceId" extra by the ARouter injector; when it is null, loadData shows
     * the empty view instead of loading.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null

    /**
     * Read from the "from" boolean extra and copied to viewModel.isEditable in loadData; stays
     * false when the extra is absent.
     */
    @JvmField
    @Autowired(name = "from")
    var fromSource = false

    /**
     * Set once a status update succeeds, and sent back by finish as the "is_anything_changed"
     * extra.
     */
    private var anythingChanged = false

    private val viewModel by viewModels<DeviceInfoViewModel>()
    private val binding by lazy { ActivityDeviceInfoDetailBinding.inflate(layoutInflater) }
    /**
     * Created lazily on first use; onDestroy calls it, so it is built there even if the follow-up
     * button was never pressed.
     */
    private val refreshHelper by lazy {
        DeviceOperationDialog(this)
    }
    /**
     * Kept so bindDeviceInfo can detach the previous mediator before a new adapter is set.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun loadData() {
        viewModel.isEditable = fromSource
        if (deviceId != null) {
            viewModel.loadDeviceInfo(deviceId!!)
        } else {
            showEmptyView()
        }

        // When the view model is on its first page and reports a positive count, the second tab
        // (index 1) is selected, and the tab listener then hides the bottom bar.
        viewModel.pageCount.observe(this) {
            if (viewModel.isFirstPage) {
                if (it > 0) {
                    binding.tlContent.getTabAt(1)?.select()
                }
            }
        }

        // Only a true value acts: it shows currentCode as the message, which also closes the page
        // after two seconds.
        viewModel.enabled.observe(this) { error ->
            if (!error) return@observe
            showEmptyView(viewModel.currentCode)
        }

        // Mirrors the view model's loading state onto the shared loading dialog.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                LoadingDialogHelper.showDialog()
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }

        // A null value shows the default empty tip, which leaves the page open.
        viewModel.deviceInfoLiveData.observe(this) { deviceInfo ->
            if (deviceInfo != null) bindDeviceInfo(deviceInfo)
            else showEmptyView()
        }
    }

    /**
     * Hides the content and the bottom bar. With a message the page finishes after 2000 ms;
     * without one it stays open showing a fixed tip.
     */
    private fun showEmptyView(msg: String? = null) {
        binding.layoutBottom.isVisible = false
        binding.layoutContent.isVisible = false
        if (msg != null) {
            showEmptyTip(msg)
            // Leave the page shortly after the message is shown
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                finish()
            }
        } else {
            showEmptyTip("该设备不存在")
        }
    }

    /**
     * Runs for every non-null emission, so the pager is rebuilt each time, for example after a
     * status change triggers a reload.
     */
    private fun bindDeviceInfo(deviceInfo: DeviceInfo) {
        // Detaching first stops the old mediator from tracking a pager whose adapter is about to
        // be replaced.
        tabMediator?.detach()
        binding.vp2Content.adapter = DeviceDetailPagerAdapter(deviceInfo, this)
        binding.vp2Content.offscreenPageLimit = 1
        // The mediator is built with autoRefresh false and smoothScroll true. Tab titles come from
        // the detailTabs array by position, so the array needs at least as many entries as the
        // adapter has pages.
        tabMediator = TabLayoutMediator(binding.tlContent, binding.vp2Content, false, true) { tab, position ->
            tab.text = resources.getStringArray(DeviceStringIds.detailTabs)[position]
        }.also { it.attach() }


        binding.header.tvDeviceName.text = deviceInfo.equipmentName
        binding.header.tvDeviceStatus.text = deviceInfo.equipmentStatusLabel
        // Shows "--" when the install location is null.
        binding.header.tvValuePosition.text = deviceInfo.equipmentLocationInstall ?: "--"

        // equipmentStatusCategory and equipmentStatusType are used as a color resource id and a
        // drawable resource id.
        val statusTextColor = ContextCompat.getColor(this, deviceInfo.equipmentStatusCategory)
        val statusBackground = ContextCompat.getDrawable(this, deviceInfo.equipmentStatusType)
        binding.header.tvDeviceStatus.setTextColor(statusTextColor)
        binding.header.tvDeviceStatus.background = statusBackground

        // An empty id is used when the device has none; the tag row appears only if the offline
        // store holds a cached task for that id.
        val cacheDeviceTask =
            OfflineTaskStore.getObjectDetail(deviceInfo.id ?: "")
        binding.header.tagContainer.isVisible = cacheDeviceTask != null
        // The wifi icon is shown only for wifi devices, and the online flag picks the online or
        // offline image.
        binding.header.ivWifi.isVisible = deviceInfo.isWifi
        binding.header.ivWifi.setImageResource(
            if (deviceInfo.isOnline)
                ResourceIds.wifiOnline
            else
                ResourceIds.wifiOffline
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }


    override fun initView() {
        binding.title.text = resources.getText(TodoLabelIds.deviceDetail)
        // Rebuilds the bottom buttons on each tab selection; index 1 hides the bottom bar and sets
        // no buttons.
        binding.tlContent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.layoutBottom.isVisible = tab?.position != 1
                when (tab?.position) {
                    0 -> {
                        // Read once per selection, so the buttons below act on whatever DeviceInfo
                        // was current when the tab was selected.
                        val deviceInfo = viewModel.deviceInfoLiveData.value
                        // Opens the public create page with this activity's deviceId as
                        // "common_data".
                        val repair = ButtonItem(
                            "报 修",
                            color = "#2688FF",
                            backgroundColor = "#FFFFFF",
                            subText = "#2688FF",
                            action = {
                                ARouter.getInstance()
                                    .build("/workbench/go/public/create")
                                    .withString(
                                        "common_data",
                                        deviceId
                                    )
                                    .navigation()
                            }
                        )
                        // Labelled with equipmentStatusText (empty when there is no device); its
                        // confirm tip and request type both depend on the device status.
                        val enableOrDisable = ButtonItem(
                            deviceInfo?.equipmentStatusText ?: "",
                            color = "#2688FF",
                            backgroundColor = "#FFFFFF",
                            subText = "#2688FF",
                            action = {
                                val msg = when {
                                    deviceInfo?.isNormalStatus == true -> "该设备处于未启用中，是否确定启用设备？"
                                    deviceInfo?.isEmergencyStopped == true -> "紧急停用仅适用于紧急设备故障，确定继续吗？"
                                    deviceInfo?.isUnderMaintenance == true -> "该设备处于${deviceInfo.equipmentStatusLabel}中，是否确定启用设备？"
                                    else -> ""
                                }
                                val type = when {
                                    // Type is 42 for an emergency stop and 7 for normal or under
                                    // maintenance; otherwise it is null.
                                    deviceInfo?.isEmergencyStopped == true -> 42
                                    deviceInfo?.isNormalStatus == true || deviceInfo?.isUnderMaintenance == true -> 7
                                    else -> null
                                }
                                ConfirmDialog().show(
                                    activity = this@DeviceInfoDetailActivity,
                                    title = "",
                                    tips = msg,
                                    iconRes = if (deviceInfo?.isEmergencyStopped == true) ResourceIds.emergencyStop else null,
                                    positiveText = StringUtils.getString(StringIds.confirm),
                                ) {
                                    // Only responses whose isOk is true pass the filter. A pass
                                    // sets the change flag and reloads the device, which rebuilds
                                    // the pager through the deviceInfoLiveData observer; the flow
                                    // is collected in lifecycleScope.
                                    DeviceApi.service.updateEquipmentStatus(
                                        DeviceRefreshRequest(deviceInfo?.id, type)
                                    ).filter {
                                        it.isOk
                                    }.collect(lifecycleScope) {
                                        anythingChanged = true
                                        deviceInfo?.id?.let { viewModel.loadDeviceInfo(it) }
                                    }
                                }

                            }
                        )

                        // For editable devices, normal or maintenance status gets only the status
                        // button, and emergency-stopped gets the status and repair buttons.
                        // Otherwise only an emergency-stopped device gets repair, and every other
                        // case gets an empty list.
                        val buttons = if (deviceInfo?.canEdit == true) {
                            when {
                                deviceInfo.isNormalStatus || deviceInfo.isUnderMaintenance -> listOf(
                                    enableOrDisable
                                )

                                deviceInfo.isEmergencyStopped -> listOf(enableOrDisable, repair)
                                else -> emptyList()
                            }
                        } else {
                            when {
                                // When neither of the other two statuses is set, this reduces to
                                // isEmergencyStopped.
                                deviceInfo?.isNormalStatus != true && deviceInfo?.isUnderMaintenance != true &&
                                    deviceInfo?.isEmergencyStopped == true -> listOf(repair)
                                else -> emptyList()
                            }
                        }
                        binding.layoutBottom.setButton(buttons)
                    }

                    // Sets nothing, since the bottom bar was already hidden above for this tab.
                    1 -> {

                    }

                    // Repair here uses the loaded device's id rather than deviceId. Follow-up
                    // opens the operation dialog with that id (empty if there is none) and the
                    // view model.
                    2 -> {
                        binding.layoutBottom.setButton(
                            listOf(
                                ButtonItem(
                                    "报 修",
                                    color = "#2688FF",
                                    backgroundColor = "#FFFFFF",
                                    subText = "#2688FF",
                                    action = {
                                        ARouter.getInstance()
                                            .build("/workbench/go/public/create")
                                            .withString(
                                                "common_data",
                                                viewModel.deviceInfoLiveData.value?.id
                                            )
                                            .navigation()
                                    }
                                ),
                                ButtonItem(
                                    "追 记",
                                    color = "#FFFFFF",
                                    backgroundColor = "#2688FF",
                                    subText = "",
                                    action = {
                                        refreshHelper.show(
                                            viewModel.deviceInfoLiveData.value?.id ?: "",
                                            viewModel
                                        )
                                    }
                                )
                            )
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Every exit, including the delayed one from showEmptyView, returns result code 201 with the
     * change flag.
     */
    override fun finish() {
        setResult(201, Intent().apply {
            putExtra("is_anything_changed", anythingChanged)
        })
        super.finish()
    }

    override fun getRootView(): View = binding.root

    /**
     * Dismisses the operation dialog before the activity goes away.
     */
    override fun onDestroy() {
        refreshHelper.dismissDialog()
        super.onDestroy()
    }
}
