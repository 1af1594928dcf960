/*
 * Shows a device list that can be filtered by install location and by status, each chosen through
 * a ClassifyChoicePopWindow. Lists injected by ARouter seed a popup directly and refresh the
 * devices at once; when a list is absent, the view model loads the options instead, and the popup
 * is built once the matching loading LiveData emits true. Header clicks only toggle visibility
 * flags in the view model, and observers of those flags open or restore the popups. Popup
 * callbacks update the header count and refresh the devices. A search screen can report changes,
 * which accumulate in anythingChanged and are handed back when the activity finishes.
 */
package com.belberio.cpms.module_device.view

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.LayoutHeadView16Binding
import com.belberio.cpms.lib_common.databinding.LayoutStatusEmptyBinding
import com.belberio.cpms.module_device.R
import com.belberio.cpms.module_device.databinding.ActivityDeviceFilterBinding
import com.belberio.lib.common.base.BaseActivityV2

import app.menu.button.BottomSpaceDecoration

import form2.ClassifyItem

import popup.select.ClassifyChoicePopWindow

import router.startActivityForResult

import ui.setDebouncedClickListener

import app.device.list.DeviceListViewModel

@Route(path = "/device/go/filter")
class DeviceFilterActivity : BaseActivityV2<ActivityDeviceFilterBinding>() {
    /**
     * Returned as the head title, meaning "all devices".
     */
    private val allDevicesLabel = "全部设备"

    @JvmField
    @Autowired(name = "classify_list")
    var classifyList: ArrayList<String>? = null

    /**
     * Status ids carried as strings; each one is parsed with toInt before it reaches
     * refreshDevices.
     */
    @JvmField
    @Autowired(name = "status_list")
    var statusList: ArrayList<String>? = null

    /**
     * The primary, secondary and tertiary levels go to the install-location popup; the status
     * popup also reuses the secondary and tertiary lists.
     */
    @JvmField
    @Autowired(name = "classify_list_p")
    var classifyPrimaryList: ArrayList<ClassifyItem>? = null

    @JvmField
    @Autowired(name = "classify_list_s")
    var classifySecondaryList: ArrayList<ClassifyItem>? = null

    @JvmField
    @Autowired(name = "classify_list_t")
    var classifyTertiaryList: ArrayList<ClassifyItem>? = null

    /**
     * Initial count shown on each filter header whose list was injected. It defaults to 0 when
     * absent.
     */
    @JvmField
    @Autowired(name = "common_size")
    var commonSize: Int = 0

    /**
     * Both popups stay null until built, and the loading observers can replace them, so every use
     * goes through ?.
     */
    private var classifyPopup: ClassifyChoicePopWindow? = null
    private var statusPopup: ClassifyChoicePopWindow? = null
    /**
     * Becomes true once any search result reports a change, and finish() returns it to the caller.
     */
    private var anythingChanged = false

    /**
     * Lazy inflation defers the work until initViews first adds the header and empty views to the
     * adapter.
     */
    private val headViewBinding by lazy { LayoutHeadView16Binding.inflate(layoutInflater) }
    private val emptyViewBinding by lazy {
        LayoutStatusEmptyBinding.inflate(layoutInflater).apply {
            textTips.text = "暂无设备信息"
        }
    }
    private val filterViewModel: DeviceListViewModel by viewModels()

    override fun getHeadTitle(): String = allDevicesLabel

    override fun initData() {
        // Set before any refreshDevices call below, so those loads already run in tree mode.
        filterViewModel.treeMode = true

        classifyList?.let {
            viewBinding.installLocationType.setCount(commonSize)
            // Loads devices immediately with the preset names rather than waiting for the first
            // popup selection.
            filterViewModel.refreshDevices(names = it)

            this.classifyPopup = ClassifyChoicePopWindow(
                context = this@DeviceFilterActivity,
                primaryClassifyList = classifyPrimaryList?.toList() ?: emptyList(),
                secondClassifyList = classifySecondaryList.orEmpty().toMutableList(),
                thirdClassifyList = classifyTertiaryList.orEmpty().toMutableList(),
                tagLimit = 1,
                callBack = { tags, tagSize ->
                    viewBinding.installLocationType.setCount(tagSize)
                    filterViewModel.refreshDevices(names = tags)
                }).apply {
                showTagList()
            }
        } ?: run {
            // No preset list, so options come from the view model and the popup is created in the
            // installPositionLoading observer.
            filterViewModel.loadInstallPositions()
        }

        statusList?.let {
            viewBinding.statusType.setCount(commonSize)
            // A non-numeric entry makes toInt throw NumberFormatException here.
            filterViewModel.refreshDevices(ids = it.map(String::toInt))

            this.statusPopup = ClassifyChoicePopWindow(
                context = this@DeviceFilterActivity,
                primaryClassifyList = emptyList(),
                secondClassifyList = classifySecondaryList.orEmpty().toMutableList(),
                thirdClassifyList = classifyTertiaryList.orEmpty().toMutableList(),
                singleLevel = true,
                callBack = { tags, tagSize ->
                    viewBinding.statusType.setCount(tagSize)
                    filterViewModel.refreshDevices(ids = tags.map(String::toInt))
                }).apply {
                showTagList()
            }
        } ?: run {
            filterViewModel.loadDeviceStatus()
        }

        // 观察类型筛选列表
        filterViewModel.typeFilterVisible.observe(this) { visible ->
            viewBinding.installLocationType.isChecked = visible
            // The popup is anchored to clFilter. A popup built later by the loading observer is
            // used by the next emission.
            if (visible) {
                classifyPopup?.show(viewBinding.clFilter)
            } else {
                classifyPopup?.restoreState()
            }

            // Re-registered on every emission. The guard toggles only while the flag is true, so
            // closing the popup directly clears the flag, and a dismiss that follows a false value
            // does not flip it back on.
            classifyPopup?.setOnDismissListener {
                if (filterViewModel.typeFilterVisible.value == true) filterViewModel.toggleTypeFilterVisible()
            }
        }

        // 观察状态类型数据变化
        filterViewModel.installPositionVisible.observe(this) { visible ->
            viewBinding.statusType.isChecked = visible
            if (visible) {
                statusPopup?.show(viewBinding.clFilter)
            } else {
                statusPopup?.restoreState()
            }

            statusPopup?.setOnDismissListener {
                if (filterViewModel.installPositionVisible.value == true) filterViewModel.toggleInstallPositionVisible()
            }
        }

        // On true, the install-location popup is rebuilt from the view model's loaded items,
        // replacing any earlier instance.
        filterViewModel.installPositionLoading.observe(this) { loading ->
            if (loading) {
                classifyPopup = ClassifyChoicePopWindow(
                    context = this@DeviceFilterActivity,
                    primaryClassifyList = filterViewModel.displayItems,
                    secondClassifyList = filterViewModel.installPositionItems,
                    thirdClassifyList = filterViewModel.installPositionSubItems,
                    tagLimit = 1,
                    callBack = { tags, size ->
                        viewBinding.installLocationType.setCount(size)
                        filterViewModel.refreshDevices(names = tags)
                    })
            }
        }

        filterViewModel.deviceStatusLoading.observe(this) { loading ->
            if (loading) {
                statusPopup = ClassifyChoicePopWindow(
                    context = this@DeviceFilterActivity,
                    primaryClassifyList = emptyList(),
                    secondClassifyList = filterViewModel.deviceStatusItems,
                    thirdClassifyList = filterViewModel.deviceStatusChildItems,
                    singleLevel = true,
                    callBack = { tags, size ->
                        viewBinding.statusType.setCount(size)
                        filterViewModel.refreshDevices(
                            ids = tags.map { it.toInt() })
                    })
            }
        }
    }

    override fun initViews() {
        rightButton?.apply {
            setImageDrawable(ContextCompat.getDrawable(this@DeviceFilterActivity, R.drawable.ic_search))
            visibility = View.VISIBLE

            setDebouncedClickListener {
                // The callback receives the search screen's result intent.
                ARouter.getInstance().build("/device/go/search").startActivityForResult(this@DeviceFilterActivity) {
                    // The flag stays true once any search reports a change, and the list
                    // reloads only when the latest reported value is true.
                    setAnythingChanged(anythingChanged || it.getBooleanExtra("is_anything_changed", false))
                    // The list reloads only when this particular search reported a change; a
                    // missing extra counts as false.
                    if (!it.getBooleanExtra("is_anything_changed", false))
                        return@startActivityForResult

                    // Reloads the device list, passing true to refreshDevices.
                    filterViewModel.refreshDevices(true)
                }
            }
        }

        viewBinding.installLocationType.apply {
            setDebouncedClickListener {
                filterViewModel.toggleTypeFilterVisible()
            }
        }

        viewBinding.statusType.apply {
            setDebouncedClickListener {
                filterViewModel.toggleInstallPositionVisible()
            }
        }

        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DeviceFilterActivity)
            adapter = filterViewModel.deviceAdapter
            addItemDecoration(BottomSpaceDecoration(14F))
        }

        // The empty view and header are attached to the view model's shared adapter, which the
        // recycler view uses.
        filterViewModel.deviceAdapter.setEmptyView(emptyViewBinding.root)
        filterViewModel.deviceAdapter.addHeaderView(headViewBinding.root)
    }

    /**
     * Every finish, including a back press, returns result code 201 carrying the accumulated
     * change flag.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("is_anything_changed", anythingChanged)
        }
        setResult(201, intent)
        super.finish()
    }

    /**
     * Called by the search result callback, which passes in the OR-ed flag so that it never resets
     * to false.
     */
    fun setAnythingChanged(changed: Boolean) {
        anythingChanged = changed
    }
}
