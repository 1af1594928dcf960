/*
 * Backs a device search list. Each search builds a request from the search text, the search type
 * picked in a popup and the current community, then pages the results into the lazily built
 * adapter. In select mode it marks rows as checked or enabled before handing them over. Selection
 * state is split between selectedItems (devices checked from the start), selectedDevices (devices
 * checked here), a running count and a location tag, and each toggle updates all of them. Row
 * clicks either toggle a row or open a detail screen whose result can trigger a fresh search.
 */
package app.device.list

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.getCurrentActivity
import app.core.startActivityForResult
import app.util.bindLoading
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.EquipmentInfoListRequest
import com.belberio.lib.service.ICommunityService
import device.adapters.DeviceListAdapter
import device.network.DeviceApi
import device.network.DeviceResIds
import device.network.ViewIds
import form2.ChargePeople
import form2.DeviceDetail
import form2.DeviceInfo
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pl.ToastUtils2
import workbench.adapter.applyPagingData
import workbench.adapter.nextPage
import workbench.adapter.updateLoadState

@SuppressLint("NotifyDataSetChanged")
class DeviceSearchViewModel : ViewModel() {

    /**
     * Sticky: each detail result is OR-ed in, and nothing here sets it back to false.
     */
    var anythingChanged: Boolean = false

    var selectMode = false
    /**
     * Set by a filter click that gets past the 500 ms tag guard; cleared by the next such click or
     * by picking a popup option.
     */
    private var isClickLocked = false
    /**
     * Location id that every checked row must share; null when nothing limits the choice, and only
     * updateSelectedTag writes it.
     */
    var selectedTag: String? = null
        private set
    val isRefreshing = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)

    /**
     * Last search text, reused by load-more and searchAgain so later pages and refreshes keep the
     * same query.
     */
    private var searchKey = ""

    val searchHint = MutableLiveData("设备编号")

    /**
     * Holds the search type sent as searchType, not a page number; it starts at 1 and the popup
     * overwrites it.
     */
    private val pageIndex = MutableLiveData(1)
    val refreshTrigger = MutableLiveData(false)

    /**
     * Moves by one per toggle; updateSelectedTag checks it for zero before lifting the location
     * limit.
     */
    var selectedCount = MutableLiveData(0)
        private set
    var selectedItems = arrayListOf<DeviceDetail>()
    var selectedDevices = arrayListOf<DeviceInfo>()
    val adapter by lazy {
        DeviceListAdapter().apply {
            // Load-more repeats the last query with isReset false, so the page number comes from
            // adapter.nextPage().
            loadMoreModule.setOnLoadMoreListener { search(searchKey, false) }
            setOnItemClickListener { _, view, position -> onItemClick(view, getItem(position), position) }
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    ViewIds.checkbox -> toggleSelection(getItem(position))
                    // Only a list of more than one person opens the chooser, copied into an
                    // ArrayList, which is Serializable, for withSerializable.
                    ViewIds.tvHandler -> getItem(position).chargePeopleList?.let { list ->
                        if (list.size > 1) {
                            ARouter.getInstance().build("/task/go/responsible/choose")
                                .withSerializable(
                                    "common_data",
                                    arrayListOf<ChargePeople>().apply { addAll(list) }
                                )
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    fun search(searchKey: String, isReset: Boolean = true) {
        this.searchKey = searchKey
        if (isReset) {
            // A reset stops load-more from firing while page 1 is fetched.
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        // The search type is the option picked in the popup (pageIndex); a reset asks for page 1.
        DeviceApi.instance().queryEquipmentInfoList(
            EquipmentInfoListRequest(
                searchType = pageIndex.value ?: 1,
                searchValue = searchKey,
                pageNum = if (isReset) 1 else adapter.nextPage(),
                projectNo = ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId
            )
        )
            .onEach {
                // Failed or empty responses end the load state here; only a reset shows the server
                // message.
                if (it.isOkWithData().not()) {
                    updateLoadState(adapter, isReset) { isLoadingMore.value = it }
                    if (isReset) {
                        ToastUtils2.toast(message = it.message)
                    }
                }
            }
            .filter { it.isOkWithData() }
            .map { it.data!! }
            .bindLoading(isRefreshing)
            .collect(viewModelScope) {

                // Ids of all selected devices, original and newly checked, so rows on the new page
                // can be marked again.
                val allList = arrayListOf<String>()
                allList.addAll(collectSelectedNames())

                if (selectMode) {
                    // Copies isOrigin from each original item onto its matching row, so
                    // toggleSelection refuses to change that row.
                    selectedItems.forEach { outer ->
                        it.list?.firstOrNull { it.id == outer.id }?.apply {
                            isOrigin = outer.isOrigin
                        }
                    }
                    // Rows whose id is already selected come back checked, so the selection
                    // survives paging and re-searches.
                    if (allList.isNotEmpty()) {
                        it.list?.filter { it.id in allList }?.forEach { it.isCheckBoxChecked = true }
                    }
                    it.list?.forEach { device ->
                        if (device.location?.locationId.isNullOrEmpty()) device.location?.locationId = null
                        device.isCheckBoxVisible = true
                        // A row can be checked when nothing is selected or when it shares the
                        // selected location; with selectedTag "A", a row at "B" is disabled.
                        device.isCheckBoxEnabled = allList.isEmpty() || device.location?.locationId == selectedTag
                        // Blank location ids were nulled above, so a row without a location stays
                        // enabled whenever no tag is set.
                        if (device.location?.locationId.isNullOrEmpty() && selectedTag.isNullOrEmpty()) device.isCheckBoxEnabled = true
                    }
                }
                adapter.applyPagingData(it, isReset) { isLoadingMore.value = it }
            }
    }

    fun searchAgain() {
        search(searchKey)
    }

    fun toggleSelection(device: DeviceInfo) {/*已发布巡检中默认是选中的*/
        // Original rows and rows disabled by the location limit ignore toggles.
        if (device.isOrigin) return
        if (!device.isCheckBoxEnabled) return
        device.isCheckBoxChecked = !device.isCheckBoxChecked
        // Checking adds the device to selectedDevices once; unchecking removes it from both lists,
        // including an originally selected entry.
        if (device.isCheckBoxChecked) {
            /*添加到新检测到的设备列表(不包含原来就选中的Item)*/
            if (selectedDevices.none { it.id == device.id }) {
                selectedDevices.add(device)
            }
        } else {
            /*从新检测到的区域列表删除*/
            selectedDevices.firstOrNull { it.id == device.id }?.let { selectedDevices.remove(it) }
            /*从本来就是勾选的列表中删除*/
            selectedItems.firstOrNull { it.id == device.id }?.let { selectedItems.remove(it) }
        }
        // With 2 rows checked, unchecking one gives 1.
        selectedCount.value = (selectedCount.value ?: 0).let {
            if (device.isCheckBoxChecked) it + 1 else it - 1
        }
        // Checking limits enabled rows to this device's location; unchecking passes the sentinel,
        // which lifts the limit only once the count is 0.
        updateSelectedTag(if (device.isCheckBoxChecked) device.location?.locationId else "unselect_tag")
        // Whole-list refresh, because updateSelectedTag may change the enabled state of any row.
        adapter.notifyDataSetChanged()
    }

    /**
     * Original ids come first, then selectedDevices ids not already present; a null id is added as
     * an empty string.
     */
    fun collectSelectedNames(): ArrayList<String> {
        val allList = arrayListOf<String>()
        selectedItems.forEach { allList.add(it.id) }
        selectedDevices.forEach { if (it.id !in allList) allList.add(it.id ?: "") }
        return allList
    }

    fun updateSelectedTag(tag: String?) {
        when (tag) {
            "unselect_tag" -> if (selectedCount.value == 0) {
                adapter.data.forEach { it.isCheckBoxEnabled = true }
                selectedTag = null
            }

            else -> {
                // Any other value, null included, becomes the tag; with a null tag only rows with
                // a null location id stay enabled.
                selectedTag = tag
                adapter.data.forEach {
                    it.isCheckBoxEnabled = it.location?.locationId == tag
                }
            }
        }
    }
    fun onRefreshClick(view: View) {
        // Only raises refreshTrigger; whatever observes it runs the refresh.
        refreshTrigger.value = true
    }

    fun onItemClick(view: View, item: DeviceInfo, index: Int) {
        if (selectMode) {/*选择模式：勾选/取消勾选*/
            toggleSelection(item)
        } else {
            // The click is ignored when there is no current activity.
            val currentActivity = getCurrentActivity() ?: return
            ARouter.getInstance().build("/device/go/detail")
                .withString("deviceId", item.id)
                .startActivityForResult(currentActivity) {
                    anythingChanged = anythingChanged || it.getBooleanExtra("is_anything_changed", false)
                    // Only a reported change reloads page 1 with the same query.
                    if (it.getBooleanExtra("is_anything_changed", false)) {
                        searchAgain()
                    }
                }
        }
    }

    fun onFilterClick(view: View) {
        view.run {
            // A true tag means a click within the last 500 ms, which is ignored.
            if (tag == true) return
            // With the lock set, the next click that gets past the tag check is swallowed and
            // clears the lock; picking an option in the popup clears the lock as well.
            if (isClickLocked){
                isClickLocked = false
                return
            }
            isClickLocked = true
            tag = true
            postDelayed(
                {
                    tag = false
                }, 500
            )
        }
        // The current search type is passed to the popup as its offset.
        DropdownPopup(view.context, DeviceResIds.device_select_identifier)
            .setOffset(pageIndex.value ?: 1)
            .show(view) { value, pi ->
                searchHint.value = value
                isClickLocked = false
                // The option picked in the popup becomes the search type sent with the next search:
                // the popup counts its rows from 1, the type from 0 (0 名称, 1 编号, the default).
                pageIndex.value = pi - 1
            }
    }

}
