/*
 * Drives a device list screen that can be filtered either by device type or by install location
 * and status. loadDeviceTypes checks the first type, takes the id of that type's first child into
 * selectedIds and loads devices through loadSelectedDevices. It also starts the location and
 * status requests, which rebuild flat ClassifyItem lists and raise installPositionLoading and
 * deviceStatusLoading when they finish. Both device queries pass through requestDevices, which
 * pages results into deviceAdapter and reports empty and failed pages through emptyTip. treeMode
 * decides which query the load-more handler and the detail-screen return use, so callers must set
 * it to match the filter shown.
 */
package app.device.list

import android.annotation.SuppressLint
import app.common.nullToEmpty
import app.page3.PageError2
import app.util.bindLoading
import app.util.collect
import c3.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.EquipmentTypeRequest
import com.belberio.cpms.module_device.InstallPositionRequest
import com.belberio.cpms.module_device.model.DeviceTypeFilter
import com.belberio.lib.service.ICommunityService
import device.adapters.DeviceListAdapter
import device.adapters.DeviceTypeFilterAdapter
import device.network.DeviceApi
import device.network.EquipmentSearchRequest
import device.network.ViewIds
import form2.ClassifyItem
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import resource.ResourceUtil
import app.resource.StringIds
import toast.ToastUtils2
import app.core.getCurrentActivity as currentActivity
import router.startActivityForResult
import workbench.adapter.applyPagingData
import workbench.adapter.updateLoadState

@SuppressLint("NotifyDataSetChanged")
class DeviceListViewModel: ViewModel() {

    /**
     * emptyTip is set true by loadSelectedDevices when no type id is selected. Otherwise it
     * receives whatever the callbacks of updateLoadState and applyPagingData hand back.
     */
    val emptyTip = p_2(false)
    /**
     * Set only by a successful type response: true when its data is null or empty, false
     * otherwise. A failed response leaves it unchanged.
     */
    val noDeviceTypes = p_2(false)
    /**
     * Receives a value only when the device type request fails, built from that response's code
     * and its message as a string template, so a null message becomes the text "null".
     */
    val errorState = p_2<PageError2>()
    val loadingState = p_2(false)

    /**
     * Sent as equipmentTypeIdList. The code keeps at most one id here, the first child of the
     * chosen type, and assigns a new list rather than adding to the old one.
     */
    var selectedIds = arrayListOf<Long>()

    /**
     * Holds the children of the chosen type, or an empty list when that type has none.
     */
    val deviceTypeFilters = p_2<List<DeviceTypeFilter>>()

    //处理筛选的展示
    val installPositionLoading = p_2(false);
    /**
     * Each flag is set false when its request starts and true only after a successful response
     * with non-null data has rebuilt its lists. After a failure it stays false.
     */
    val deviceStatusLoading = p_2(false);

    /**
     * When true, load-more and detail returns call loadDevices with the location and status
     * filters. When false, they call loadSelectedDevices with selectedIds. Nothing in this class
     * sets it.
     */
    var treeMode = false
    var selectedTypeName: String? = null
    var displayItems = emptyList<ClassifyItem>()

    /**
     * Keeps the last non-null filters given to refreshDevices, so they persist across later
     * refreshes and load-more pages.
     */
    private var filterNames: List<String>? = null
    private var filterIds: List<Int>? = null

    /**
     * 设备类型筛选列表的数据适配器
     */
    val typeFilterAdapter by lazy {
        DeviceTypeFilterAdapter().apply {
            // Tapping a type clears isChecked on every entry m0() returns, checks the tapped item,
            // then selects its first child. Example: children [A id 7, B id 9] give selectedIds
            // [7] and a page-one request for [7]. A type with no children leaves selectedIds
            // empty, so no request is sent and emptyTip becomes true.
            e1 { _, _, position ->
                val item = x0(position)
                m0().forEach { it.isChecked = false }
                item.isChecked = true
                selectedTypeName = item.typeName
                b()

                val filterList = item.children ?: emptyList()
                deviceTypeFilters.o(filterList)

                if (selectedIds.isNotEmpty()) {
                    selectedIds.clear()
                }
                filterList.firstOrNull()?.also {
                    selectedIds = arrayListOf(it.id)
                }

                // Always reloads by type ids from page one, whatever treeMode is.
                loadSelectedDevices()
            }
        }
    }

    /**
     * 设备列表的数据适配器
     */
    val deviceAdapter by lazy {
        DeviceListAdapter().apply {
            z0().B {
                // Load-more passes reset false, so the page number comes from
                // deviceAdapter.pageInfo instead of 1, in whichever mode treeMode selects.
                if (treeMode) {
                    loadDevices(false)
                } else {
                    loadSelectedDevices(false)
                }
            }

            // Opens the detail route with the item's id. The list reloads from page one only when
            // the result intent carries is_anything_changed true. With no current activity,
            // nothing is opened.
            e1 { _, _, position ->
                val item = x0(position)
                val postcard = ARouter.getInstance()
                    .build("/device/go/detail")
                    .withString("deviceId", item.id)
                currentActivity()?.let { activity ->
                    postcard.startActivityForResult(activity) {
                        if (it.getBooleanExtra("is_anything_changed", false)) {
                            if (treeMode) {
                                loadDevices(true)
                            } else {
                                loadSelectedDevices()
                            }
                        }
                    }
                }
            }

            b1 { _, view, position ->
                if (view.id == ViewIds.tvHandler) {
                    val chargePeopleList = x0(position).chargePeopleList
                    // The chooser opens only for more than one charge person; with one or none the
                    // click does nothing. The list is wrapped in an ArrayList so it can travel as
                    // a Serializable extra.
                    if (!chargePeopleList.isNullOrEmpty() && chargePeopleList.size > 1) {
                        ARouter.getInstance()
                            .build("/task/go/responsible/choose")
                            .withSerializable(
                                "common_data",
                                ArrayList(chargePeopleList)
                            )
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * 定位树框 条件筛选
     */
    fun refreshDevices(
        reset: Boolean = true,
        names: List<String>? = null,
        ids: List<Int>? = null
    ) {
        // A null argument keeps the earlier filter, so clearing a filter needs an empty list.
        names?.also { filterNames = it }
        ids?.also { filterIds = it }

        // Always queries by location and status, regardless of treeMode.
        loadDevices(reset)
    }

    /**
     * 查询设备列表
     *
     * @param reset True for refresh action, indicating that the results are starting from the first page.
     */
    fun requestDevices(
        reset: Boolean,
        request: EquipmentSearchRequest
    ) {
        if (reset) {
            // Runs only for a first-page request, before the new request is sent.
            deviceAdapter.z0().y(false)
        }

        DeviceApi.instance().queryEquipmentInfoPage(request)
            .onEach {
                // Failed responses go to updateLoadState together with reset. The toast shows only
                // for a first page, so a failing load-more shows no message.
                if (!it.isOk()) {
                    deviceAdapter.updateLoadState(reset) {
                        emptyTip.o(it)
                    }

                    if (reset) {
                        ToastUtils2.show(it.message)
                    }
                }
            }
            .filter {
                // Failed responses stop here. The !! in the next step assumes every successful
                // response carries data, and a successful one with null data would throw.
                it.isOk()
            }
            .map {
                it.data!!
            }
            .bindLoading(loadingState, loadNextPage = !reset)
            .collect(viewModelScope) {
                // Successful pages go to applyPagingData with the same reset flag. Its callback
                // value is handed to emptyTip.
                deviceAdapter.applyPagingData(it, reset) {
                    emptyTip.o(it)
                }
            }
    }

    /**
     * Load the devices by the [selectedIds] selected
     */
    fun loadSelectedDevices(reset: Boolean = true) {
        // Without a selected type id no request is made and the adapter is left as it is.
        if (selectedIds.isEmpty()) {
            emptyTip.o(true)
            return
        }
        // Example: reset true always asks for page 1. Reset false asks for whatever pageNum()
        // deviceAdapter.pageInfo reports.
        val page = if (reset) 1 else deviceAdapter.pageInfo.pageNum()
        requestDevices(
            reset,
            EquipmentSearchRequest(
                pageNum = page,
                projectNo = ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId.nullToEmpty(),
                equipmentTypeIdList = selectedIds,
                searchType = 1
            ),
        )
    }

    /**
     * Load the devices
     */
    fun loadDevices(reset: Boolean) {
        // Same paging rule as loadSelectedDevices, but this request sends location names and
        // status ids with no type ids and no searchType.
        val page = if (reset) 1 else deviceAdapter.pageInfo.pageNum()
        requestDevices(
            reset,
            EquipmentSearchRequest(
                pageNum = page,
                projectNo = ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId.nullToEmpty(),
                equipmentLocationList = filterNames,
                equipmentStatusList = filterIds
            ),
        )
    }

    val typeFilterVisible = p_2(false)

    /**
     * 翻转[typeFilterVisible]的值
     */
    fun toggleTypeFilterVisible() {
        typeFilterVisible.o(!typeFilterVisible.e()!!)
    }

    val installPositionVisible = p_2(false)
    /**
     * Flips the install position panel flag the same way toggleTypeFilterVisible flips the type
     * panel flag.
     */
    fun toggleInstallPositionVisible() {
        installPositionVisible.o(!installPositionVisible.e()!!)
    }

    /**
     * Load the device types
     */
    fun loadDeviceTypes() {
        // The location and status requests below do not depend on the type result, so they run
        // even when the type request fails.
        DeviceApi.instance().queryEquipmentTypeList(EquipmentTypeRequest())
            .collect(viewModelScope) {
                if (it.isOk()) {
                    if (it.data.isNullOrEmpty()) {
                        noDeviceTypes.o(true)
                    } else {
                        noDeviceTypes.o(false)
                        it.data?.run {
                            // Only index 0 is checked here and supplies selectedTypeName. Other
                            // types keep whatever isChecked value the response gave them.
                            typeFilterAdapter.Y0(this.apply {
                                this.forEachIndexed { index, item ->
                                    if (index == 0) {
                                        item.isChecked = true
                                        selectedTypeName = item.typeName
                                    }
                                }
                            })

                            // If the first type has no children, selectedIds is left empty.
                            val filterList = firstOrNull()?.children ?: emptyList()
                            // Reset first, so a reload whose first type has no children clears ids
                            // left from an earlier selection. Example: a first child with id 3
                            // gives [3].
                            selectedIds = arrayListOf()
                            filterList.firstOrNull()?.also {
                                selectedIds = arrayListOf(it.id)
                            }
                            deviceTypeFilters.o(filterList)
                            // Get the device list
                            loadSelectedDevices()
                        }
                    }
                } else {
                    // On failure only errorState changes. The type list, selectedIds and
                    // noDeviceTypes keep their earlier values.
                    errorState.o(PageError2(it.code, "${it.message}"))
                }
            }
        //获取安装位置列表
        loadInstallPositions()
        //加载设备状态列表
        loadDeviceStatus()
    }


    /**
     * 获取地域列表树
     */
    fun loadInstallPositions() {
        // Reset to false before each request, so observers see a new true only when this load
        // completes.
        installPositionLoading.o(false)
        DeviceApi.instance()
            .queryInstallPositions(
                InstallPositionRequest(
                    projectNo = ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId
                )
            )
            .filter { it.isOk() }
            .collect(viewModelScope) {
                // displayItems holds only the first-level locations, with a null parent. A missing
                // locationId becomes an empty classifyId.
                it.data?.also { listData ->
                    displayItems = listData.map { data ->
                        ClassifyItem(
                            parentClassifyId = null,
                            classifyId = data.locationId ?: "",
                            name = data.locationName.nullToEmpty(),
                            hasChildren = !data.children.isNullOrEmpty()
                        )
                    }

                    // Both lists are cleared before rebuilding, so repeated loads do not duplicate
                    // entries.
                    if (installPositionItems.isNotEmpty()) {
                        installPositionItems.clear()
                    }
                    if (installPositionSubItems.isNotEmpty()) {
                        installPositionSubItems.clear()
                    }

                    // installPositionItems gets one checked "all" entry with id -1, then every
                    // second-level location keyed to its first-level parent.
                    // installPositionSubItems gets, for each second-level location, its own "all"
                    // entry followed by its third-level children. Example: L1 with S1 (T1, T2) and
                    // S2 (no children) gives items [all, S1, S2] and sub-items [all of S1, T1, T2,
                    // all of S2].
                    installPositionItems.add(
                        ClassifyItem(
                            parentClassifyId = "-1",
                            classifyId = "-1",
                            name = ResourceUtil.getString(StringIds.all),
                            checked = true,
                            hasChildren = false
                        )
                    )
                    listData.forEach { data ->
                        data.children?.forEach { subData ->
                            installPositionItems.add(
                                ClassifyItem(
                                    parentClassifyId = data.locationId,
                                    classifyId = subData.locationId.nullToEmpty(),
                                    name = subData.locationName.nullToEmpty(),
                                    hasChildren = !subData.children.isNullOrEmpty(),
                                    children = subData.children?.size ?: 0
                                )
                            )

                            installPositionSubItems.add(
                                ClassifyItem(
                                    parentClassifyId = subData.locationId,
                                    classifyId = "-1",
                                    name = ResourceUtil.getString(StringIds.all),
                                    checked = true,
                                    hasChildren = false
                                )
                            )
                            subData.children?.forEach { thirdData ->
                                installPositionSubItems.add(
                                    ClassifyItem(
                                        parentClassifyId = subData.locationId,
                                        classifyId = thirdData.locationId.nullToEmpty(),
                                        name = thirdData.locationName.nullToEmpty(),
                                        hasChildren = !thirdData.children.isNullOrEmpty()
                                    )
                                )
                            }
                        }
                    }
                    //发送结束通知
                    installPositionLoading.o(true)

                }
            }

    }
    /**
     * These lists are public and rebuilt in place, so any holder of a reference sees the new
     * contents.
     */
    val installPositionItems = arrayListOf<ClassifyItem>()
    val installPositionSubItems = arrayListOf<ClassifyItem>()

    val deviceStatusItems = arrayListOf<ClassifyItem>()
    val deviceStatusChildItems = arrayListOf<ClassifyItem>()

    /**
     * Builds status lists the same way. deviceStatusItems gets "all" followed by each top status,
     * keyed by its value as a string and carrying its child count. deviceStatusChildItems gets,
     * for each status, an "all" entry and then that status's children. Example: statuses 1
     * (children 11, 12) and 2 (none) give [all, 1, 2] and [all of 1, 11, 12, all of 2].
     */
    fun loadDeviceStatus() {
        deviceStatusLoading.o(false)
        DeviceApi.instance()
            .fetchEquipmentStatus()
            .filter { it.isOk() }
            .collect(viewModelScope) {
                it.data?.also { statusList ->
                    if (deviceStatusItems.isNotEmpty()) {
                        deviceStatusItems.clear()
                    }
                    if (deviceStatusChildItems.isNotEmpty()) {
                        deviceStatusChildItems.clear()
                    }
                    deviceStatusItems.add(
                        ClassifyItem(
                            parentClassifyId = "-1",
                            classifyId = "-1",
                            name = ResourceUtil.getString(StringIds.all),
                            checked = true,
                            hasChildren = false
                        )
                    )
                    statusList.forEach {
                        deviceStatusItems.add(
                            ClassifyItem(
                                parentClassifyId = null,
                                name = it.label.nullToEmpty(),
                                classifyId = "${it.value}",
                                children = it.children?.size ?: 0,
                                hasChildren = !it.children.isNullOrEmpty()
                            )
                        )

                        //创建第一个默认元素
                        deviceStatusChildItems.add(
                            ClassifyItem(
                                parentClassifyId = "${it.value}",
                                classifyId = "-1",
                                name = ResourceUtil.getString(StringIds.all),
                                checked = true,
                                hasChildren = false
                            )
                        )
                        it.children?.forEach { child ->
                            deviceStatusChildItems.add(ClassifyItem(
                                parentClassifyId = "${it.value}",
                                classifyId = "${child.value}",
                                name = child.label.nullToEmpty(),
                                hasChildren = !child.children.isNullOrEmpty()
                            ))
                        }
                    }
                    // Raised only after both status lists have been rebuilt from a successful
                    // response.
                    deviceStatusLoading.o(true)

                }
            }
    }
}
