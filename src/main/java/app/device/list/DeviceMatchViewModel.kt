/*
 * Backs a device-picking list: it pages devices from DeviceApi, filtered by location names, type
 * ids and the current community, and limits checking to devices that share one installation
 * location. onDeviceIdsSelected is the usual entry point. It takes the devices already chosen
 * elsewhere, sets the location tag and count, loads both filter trees, then reloads the first
 * page. Every page passes through requestDevices, which marks original, checked and enabled states
 * before handing the data to the adapter. selectedTag, selectedCount, selectedDevices and
 * selectedDeviceItems are shared by toggleDeviceSelection, applySelectedTag and requestDevices, so
 * a checkbox change and the next page load agree on which devices may be picked.
 */
package app.device.list

import device.adapters.DeviceListAdapter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import c3.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.EquipmentTypeRequest
import com.belberio.cpms.module_device.InstallPositionRequest
import com.belberio.lib.service.ICommunityService
import app.common.nullToEmpty
import form2.ChargePeople
import form2.ClassifyItem
import form2.DeviceDetail
import form2.DeviceInfo
import com.blankj.utilcode.util.StringUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import device.network.DeviceApi
import device.network.EquipmentSearchRequest
import device.network.ViewIds
import app.resource.StringIds
import toast.ToastUtils2
import util.bindLoading
import util.collect
import workbench.applyPagingData
import workbench.updateLoadState

/**
 * 设备匹配视图模型，处理设备数据加载与数据驱动的集中逻辑。
 */
@SuppressLint("NotifyDataSetChanged")
class DeviceMatchViewModel : ViewModel() {

    /**
     * Location names sent as equipmentLocationList. They are replaced only when reload receives a
     * non-null list, so later page loads keep the last filter.
     */
    private var tagNames: List<String>? = null
    /**
     * Location id that the enabled checkboxes must match. Null means no location is fixed yet, or
     * that the chosen devices have no location.
     */
    private var selectedTag: String? = null
    fun getSelectedTag() = selectedTag

    /**
     * Equipment type ids sent as equipmentTypeIdList. Reload replaces the whole list when tags is
     * non-null, keeping the caller's list object.
     */
    var selectedIds = arrayListOf<Long>()
        private set
    val loading = p_2(false)
    val emptyState = p_2(false)
    val installPositionLoaded = p_2(false)
    val deviceTypeLoaded = p_2(false)
    val sameLocationTip = p_2("当前只允许添加相同位置的设备，请明确位置后再添加")
    /** 当前选中数量 */
    val selectedCount = p_2(0)
    var installPositionOptions: List<ClassifyItem> = emptyList()
    val installPositionItems = mutableListOf<ClassifyItem>()
    val installPositionChildItems = mutableListOf<ClassifyItem>()

    var deviceTypeOptions: List<ClassifyItem> = emptyList()
    val deviceTypeChildItems = mutableListOf<ClassifyItem>()
    val deviceTypeGrandChildItems = mutableListOf<ClassifyItem>()
    val allChecked = p_2(false)
    val expanded = p_2(false)

    /** 外部传入的已选设备集合 */
    var selectedDevices = arrayListOf<DeviceDetail>()

    /**
     * Built lazily so the callbacks below capture this view model only when the list is first
     * used.
     */
    private val adapterLazy = lazy {
        DeviceListAdapter().apply {
            // With isReset false, loadDevices asks for the adapter's current page number instead
            // of page 1, so this callback continues the list rather than restarting it.
            z0().B { reload(false) }
            e1 { _, _, position -> toggleDeviceSelection(x0(position)) }
            // Child-view clicks. The checkbox goes through the same toggle as a row click, and the
            // responsible-person view opens a chooser.
            b1 { _, view, position ->
                if (view.id == ViewIds.checkBox) {
                    toggleDeviceSelection(x0(position))
                }

                if (view.id == ViewIds.chargePeople) {
                    val chargePeopleList = x0(position).chargePeopleList
                    if (chargePeopleList != null) {
                        // The chooser opens only when there are several people. With one person,
                        // or a null list, the click does nothing.
                        if (chargePeopleList.size > 1) {
                            ARouter.getInstance()
                                .build("/task/go/responsible/choose")
                                .withSerializable(
                                    "common_data",
                                    ArrayList<ChargePeople>().also { list ->
                                        list.addAll(chargePeopleList)
                                    })
                                .navigation()
                        }
                    }
                }
            }
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // On every full data change the tip is rebuilt from the first checked device's
                // location name. If nothing is checked, or the name is empty, the generic
                // same-location text is used.
                override fun onChanged() {
                    val item = m0().firstOrNull { device -> device.isCheckBoxChecked }
                    val location = item?.location?.location.orEmpty()
                    sameLocationTip.o(
                        if (location.isNullOrEmpty()) "当前只允许添加相同位置的设备，请明确位置后再添加"
                        else "当前位置${location}，您只可添加该位置上的设备"
                    )
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                }
            })
        }
    }

    val adapter: DeviceListAdapter
        get() = adapterLazy.value

    /**
     * 刷新设备列表，传入的参数非空时替换查询条件
     */
    fun reload(isReset: Boolean = true, list: List<String>? = null, tags: ArrayList<Long>? = null) {
        // Null arguments keep the previous filters, so reload() with no arguments refreshes with
        // the current query.
        if (list != null) {
            tagNames = list
        }
        if (tags != null) {
            selectedIds = tags
        }
        loadDevices(isReset)
    }

    private fun requestDevices(isReset: Boolean, request: EquipmentSearchRequest) {
        if (isReset) {
            adapter.z0().y(false)
        }

        // On failure the adapter's load state is updated, and a toast is shown only for a reset
        // load, so a failed next-page load stays silent. Failed results are then dropped, leaving
        // only data for collection.
        val flow = DeviceApi.instance().queryEquipmentInfoPage(request)
            .onEach { result ->
                if (!result.isOkWithData()) {
                    adapter.updateLoadState(isReset) { loading.o(it) }
                    if (isReset) {
                        ToastUtils2.show(result.message)
                    }
                }
            }
            .filter { it.isOkWithData() }
            .map { it.data!! }
        flow
            .bindLoading(emptyState, !isReset)
            .collect(viewModelScope) { data ->

                // ✅ 业务逻辑：回显
                selectedDevices.forEach { selected ->
                    data.list?.firstOrNull { it.id == selected.id }
                        ?.isOrigin = selected.isOrigin
                }

                // ✅ 业务逻辑：选中同步
                if (selectedTagNames.isNotEmpty()) {
                    // Any device whose id is among the external or currently checked ids is
                    // checked again, so selections survive page reloads and appends.
                    data.list
                        ?.filter { it.id in selectedTagNames }
                        ?.forEach { it.isCheckBoxChecked = true }
                }

                // ✅ 业务逻辑：UI 状态
                data.list?.forEach { item ->

                    // 空 locationId 置为 null
                    if (item.location?.locationId.isNullOrEmpty()) {
                        // An empty id becomes null so it can equal a null selectedTag. For
                        // example, locationId "" with selectedTag null would compare false, but
                        // null == null is true.
                        item.location?.locationId = null
                    }

                    item.isCheckBoxVisible = true
                    // With nothing selected every device is enabled. Otherwise only devices whose
                    // location equals selectedTag are enabled.
                    item.isCheckBoxEnabled =
                        selectedTagNames.isEmpty() ||
                                item.location?.locationId == selectedTag
                    if (item.location?.locationId.isNullOrEmpty() && selectedTag.isNullOrEmpty()) {
                        item.isCheckBoxEnabled = true
                    }
                }

                // ✅ 交给适配器处理分页与加载状态
                adapter.applyPagingData(
                    pagingData = data,
                    isReset = isReset
                ) {
                    loading.o(it)
                }
            }
    }

    /** 已选设备的 id 列表 */
    val selectedTagNames: ArrayList<String>
        get() {
            // 合并外部传入的已选设备与当前勾选设备的 id，并去重
            val list = arrayListOf<String>()
            // Merges external and checked ids in that order. For example, external [a, b] and
            // checked [b, c] give [a, b, c].
            selectedDevices.forEach { list.add(it.id) }
            selectedDeviceItems.forEach {
                if (it.id !in list) {
                    list.add(it.id.orEmpty())
                }
            }

            return list
        }

    /**
     * 切换设备选中状态，并按安装位置更新其余设备的可选状态
     */
    private fun toggleDeviceSelection(item: DeviceInfo) {
        //不可以点亮原始选中的数据
        if(item.isOrigin){
            // Devices marked as original are locked, as are devices disabled by the location rule.
            return
        }

        if (!item.isCheckBoxEnabled) {
            return
        }
        val newState = !item.isCheckBoxChecked
        item.isCheckBoxChecked = newState
        if(newState){
            // The id check keeps selectedDeviceItems free of duplicates even if the same device
            // object is reloaded on a new page.
            if(selectedDeviceItems.none { it.id == item.id }){
                selectedDeviceItems.add(item)
            }
        }else{
            // Unchecking also drops the device from selectedDevices, so an externally passed
            // device no longer appears in selectedTagNames.
            selectedDeviceItems.find { it.id == item.id }?.let {
                selectedDeviceItems.remove(it)
            }

            selectedDevices.find { it.id == item.id }?.let {
                selectedDevices.remove(it)
            }
        }
        // A missing current value counts as 0, and the new value is one more or one less than the
        // current one.
        val currentCount = selectedCount.e() ?: 0
        selectedCount.o(if (newState) currentCount + 1 else currentCount - 1)
        // Checking locks the list to the device's location. Unchecking passes the sentinel, which
        // unlocks the list only once the count has reached 0.
        applySelectedTag(if (newState) item.location?.locationId else "unselect_tag")
        adapter.b()
    }

    /**
     * Devices checked through toggleDeviceSelection, kept apart from the externally supplied
     * selectedDevices.
     */
    var selectedDeviceItems: ArrayList<DeviceInfo> = arrayListOf()
    fun toggleExpanded() {
        expanded.o(!expanded.e()!!)
    }

    fun toggleAllChecked() {
        allChecked.o(!allChecked.e()!!)
    }

    /**
     * 加载设备分页数据，支持重置页码和追加下一页
     */
    fun loadDevices(isReset: Boolean) {
        // A reset always starts at page 1. Otherwise the adapter's pageInfo supplies the page to
        // fetch.
        val pageNum = if (isReset) 1 else {
            adapter.pageInfo.pageNum
        }
        // Looks up the community service through ARouter on each call, so a change of community is
        // picked up by the next load.
        val communityId = (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
            .getCurrentCommunity()?.communityId
        val request = EquipmentSearchRequest(
            equipmentLocationList = tagNames,
            equipmentTypeIdList = selectedIds,
            pageNum = pageNum,
            projectNo = communityId.nullToEmpty()
        )
        requestDevices(isReset, request)
    }

    /**
     * 加载设备类型列表并构建筛选项
     */
    fun loadDeviceTypes() {
        // Failed results are filtered out, so on failure the option lists stay as they were and
        // deviceTypeLoaded is not set.
        DeviceApi.instance().queryEquipmentTypeList(EquipmentTypeRequest())
            .filter { result -> result.isOkWithData() }
            .collect(viewModelScope) { result ->
                result.data?.let { typeFilters ->
                    deviceTypeOptions = typeFilters.map { filter ->
                        ClassifyItem(
                            null,
                            filter.id.toString(),
                            name = filter.typeName.nullToEmpty(),
                            hasChildren = !filter.children.isNullOrEmpty()
                        )
                    }

                    // The child and grandchild lists are cleared first, as the install-position
                    // loader does, so each call rebuilds them with a leading "all" entry.
                    deviceTypeChildItems.clear()
                    deviceTypeGrandChildItems.clear()
                    // The child list starts with a single focused "all" entry whose parent and id
                    // are both "-1".
                    deviceTypeChildItems.add(
                        ClassifyItem("-1", "-1",
                            name = StringUtils.getString(StringIds.all), focused = true, hasChildren = false
                        )
                    )
                    // Each child is keyed by its parent type id. It gets its own "all" entry in
                    // the grandchild list, followed by its grandchildren keyed by the child id, so
                    // a parent id picks out one child group.
                    typeFilters.forEach { filter ->
                        filter.children?.forEach { child ->
                            deviceTypeChildItems.add(
                                ClassifyItem(filter.id.toString(), child.id.toString(),
                                    name = child.typeName.nullToEmpty(),
                                    hasChildren = !child.children.isNullOrEmpty(),
                                    sonSelectedCount = child.children?.size ?: 0
                                )
                            )

                            deviceTypeGrandChildItems.add(
                                ClassifyItem(child.id.toString(), "-1",
                                    name = StringUtils.getString(StringIds.all), focused = true, hasChildren = false
                                )
                            )
                            child.children?.forEach { grand ->
                                deviceTypeGrandChildItems.add(
                                    ClassifyItem(child.id.toString(), grand.id.toString(),
                                        name = grand.typeName.nullToEmpty(),
                                        hasChildren = !grand.children.isNullOrEmpty()
                                    )
                                )
                            }
                        }
                    }
                    deviceTypeLoaded.o(true)
                }
            }
    }

    /**
     * 加载安装位置信息并构建选项树
     */
    fun loadInstallPositions() {
        // Cleared first so observers can tell a fresh load from an earlier one. It becomes true
        // only after a successful response has been processed.
        installPositionLoaded.o(false)
        val communityId = (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
            .getCurrentCommunity()?.communityId

        DeviceApi.instance().queryInstallPositions(InstallPositionRequest(communityId))
            .filter { result -> result.isOkWithData() }
            .collect(viewModelScope) { result ->
                result.data?.let { locationFilters ->
                    installPositionOptions = locationFilters.map {
                        // Unlike the type loader, the ids here are location id strings, and
                        // missing ones become empty strings.
                        ClassifyItem(
                            null,
                            it.locationId.orEmpty(),
                            name = it.locationName.nullToEmpty(),
                            hasChildren = !it.children.isNullOrEmpty()
                        )
                    }
                    installPositionItems.clear()
                    installPositionChildItems.clear()
                    // As with types, one shared "all" entry opens the second level, while each
                    // child adds its own "all" entry to the third level.
                    installPositionItems.add(
                        ClassifyItem(
                            "-1", "-1", name = StringUtils.getString(StringIds.all), focused = true, hasChildren = false
                        )
                    )
                    locationFilters.forEach { location ->
                        location.children?.forEach { child ->
                            installPositionItems.add(
                                ClassifyItem(
                                    location.locationId, child.locationId.nullToEmpty(),
                                    name = child.locationName.nullToEmpty(),
                                    hasChildren = !child.children.isNullOrEmpty(),
                                    sonSelectedCount = child.children?.size ?: 0
                                )
                            )

                            installPositionChildItems.add(
                                ClassifyItem(
                                    child.locationId,
                                    "-1",
                                    name = StringUtils.getString(StringIds.all),
                                    focused = true,
                                    hasChildren = false
                                )
                            )

                            child.children?.forEach { grandChild ->
                                installPositionChildItems.add(
                                    ClassifyItem(
                                        child.locationId, grandChild.locationId.nullToEmpty(),
                                        name = grandChild.locationName.nullToEmpty(),
                                        hasChildren = !grandChild.children.isNullOrEmpty()
                                    )
                                )
                            }
                        }
                    }
                    // Stays false if the request fails or returns no data, because the filter and
                    // the null check skip this block.
                    installPositionLoaded.o(true)
                }
            }
    }

    /**
     * 根据选中的标签更新设备可选状态，未选择标签时允许选择所有设备
     */
    fun applySelectedTag(tag: String?) {
        // "unselect_tag" is a sentinel, not a location. For example, with two devices checked at
        // location A, unchecking one leaves the count at 1, so nothing changes, and unchecking the
        // second resets everything.
        if(tag == "unselect_tag"){
            if(selectedCount.e() == 0){
                adapter.m0().forEach { device ->
                    device.isCheckBoxEnabled = true
                }
                selectedTag = null
            }
        } else {
            // A null tag enables only devices whose locationId is null.
            selectedTag = tag
            adapter.m0().forEach { device ->
                device.isCheckBoxEnabled = device.location?.locationId == tag
            }
        }

    }

    /**
     * 接收已选设备集合，加载筛选项并刷新列表
     */
    fun onDeviceIdsSelected(deviceIdList: ArrayList<DeviceDetail>) {
        selectedDevices = deviceIdList
        // The first passed device's location sets the lock. An empty list passes null, which
        // enables only devices without a location until the reload recomputes the enabled states.
        applySelectedTag(deviceIdList.firstOrNull()?.equipmentLocation?.value)
        selectedCount.o(deviceIdList.size)
        // Both filter trees are requested, then the first page is loaded. All three run
        // independently in viewModelScope, so their results may arrive in any order.
        loadInstallPositions()
        loadDeviceTypes()
        reload()
    }
}
