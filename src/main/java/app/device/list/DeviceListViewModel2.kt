/*
 * Backs a device list screen by holding three filter selections (install position, device type,
 * status), querying DeviceApi with them and feeding the pages into the adapter exposed as
 * filterViewModel. Each filter popup stores its picks in a private LiveData, sets the matching
 * public count and calls refreshDevices, which reloads from page 1. Scrolling to the end triggers
 * fetchDevices(false) for the next page. A generation counter drops results from a fetch that a
 * newer reset has replaced.
 */
package app.device.list

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.util.bindLoading
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.EquipmentInfoListRequest
import com.belberio.lib.common.view.StatusTextView
import com.belberio.lib.service.ICommunityService
import device.filter.DeviceTypeFilterPopup
import device.filter.InstallPositionFilterPopup
import device.network.DeviceApi
import device.network.DeviceResIds
import device.repository.DeviceRepository
import form2.DeviceInfo
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils2
import popup.select.SingleColSelectPopup
import workbench.adapter.applyPagingData
import workbench.adapter.nextPage
import workbench.adapter.updateLoadState

class DeviceListViewModel2(application: Application) : AndroidViewModel(application) {

    val loadingState = MutableLiveData(false)

    private val filterRepository by lazy { DeviceRepository(application) }
    val refreshState = MutableLiveData(false)

    private val selectedDeviceTypeIds = MutableLiveData<LongArray>()

    private val selectedStatuses = MutableLiveData<IntArray>()

    private val selectedInstallPositionIds = MutableLiveData<List<String>>()

    fun refreshDevices() {
        fetchDevices()
    }

    /**
     * Bumped only by reset fetches, and each collector compares it with the value it captured.
     * Example: reset A takes 1, then a filter change starts reset B with 2, so A's late page sees
     * 1 != 2 and is discarded. Load-more fetches reuse the current value, so they are dropped too
     * once a newer reset begins.
     */
    private var fetchGeneration = 0

    fun fetchDevices(isReset: Boolean = true) {
        // Load-more is switched off before a reset request, so the adapter does not call
        // fetchDevices(false) against the old list while page 1 is loading.
        if (isReset)
            filterViewModel.loadMoreModule.isEnableLoadMore = false
        val generation = if (isReset) ++fetchGeneration else fetchGeneration

        // A filter that was never chosen has no LiveData value, so it goes out as null. projectNo
        // is null when there is no current community.
        DeviceApi.instance()
            .queryEquipmentInfoList(
                EquipmentInfoListRequest(
                    selectedInstallPositionIds.value,
                    selectedDeviceTypeIds.value,
                    selectedStatuses.value,
                    pageNum = if (isReset) 1 else filterViewModel.nextPage(), // 服务端的页码从 1 开始
                    projectNo = ARouter.getInstance().navigation(ICommunityService::class.java)
                        .getCurrentCommunity()?.communityId
                )
            ).onEach { if(!it.isOkWithData()) {
                // A response that fails isOkWithData still updates the adapter's load state. Only
                // a reset shows the message, so a failed next page stays silent.
                filterViewModel.updateLoadState(isReset) { refreshState.value = it }

                if (isReset)
                    ToastUtils2.show(it.message)
            } }

            .filter { it.isOkWithData() }.map {
                // Only responses that passed isOkWithData in the filter above reach this map.
                it.data!!
            }.bindLoading(loadingState).collect(viewModelScope) {
                if (generation != fetchGeneration) return@collect
                filterViewModel.applyPagingData(it, isReset) { refreshState.value = it }
            }
    }

    fun navigateToDeviceDetail(view: View, item: DeviceInfo, position: Int) {
        ARouter.getInstance().build("/device/go/detail").withString("deviceId", item.id).navigation()

    }

    /**
     * Builds a new popup on each open, seeded with the current status picks. The label stays
     * checked until the popup is dismissed.
     */
    fun showStatusFilter(v: View) {
        val statusTextView = v as StatusTextView
        statusTextView.setChecked(true)
        SingleColSelectPopup(v.context).show(v) {

            bindItems(
                v.resources.getStringArray(DeviceResIds.statusOptions),
                selectedStatuses.value
            )

            setOnResultCallback {
                // The result replaces the previous selection rather than adding to it, and the
                // count follows its size.
                selectedStatuses.value = it
                statusCount.value = it.size
                refreshDevices()
            }

            setOnDismissListener {
                statusTextView.setChecked(false)
            }
        }
    }

    /**
     * A filter popup keeps its picks between openings and is let go when the screen that made it
     * is destroyed, so a recreated screen makes its own.
     */
    private fun releaseOnDestroy(v: View, release: () -> Unit) {
        // When the view has no lifecycle owner, no observer is added, and the popup reference is
        // kept.
        v.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) release()
        })
    }

    private var installPositionPopup: InstallPositionFilterPopup? = null
    fun showInstallPositionFilter(v: View) {
        // A second tap while the popup is open does nothing, so no second query or popup is
        // started.
        if (installPositionPopup?.isShowing == true)
            return

        val statusTextView = v as StatusTextView
        statusTextView.setChecked(true)
        // Positions are queried again on every open. The popup is created on the first result and
        // then reused, so it keeps its picks.
        filterRepository.queryInstallPosition().collect(viewModelScope) { positions ->

            if (installPositionPopup == null) {
                installPositionPopup = InstallPositionFilterPopup(v.context)
                releaseOnDestroy(v) { installPositionPopup = null }
            }

            installPositionPopup!!.showAt(v) {
                setItems(positions)

                setSelectionCallback {
                    selectedInstallPositionIds.value = it
                    installPositionCount.value = it.size
                    refreshDevices()
                }

                setOnDismissListener {
                    statusTextView.setChecked(false)
                }
            }
        }
    }

    private var deviceTypePopup: DeviceTypeFilterPopup? = null
    fun showDeviceTypeFilter(v: View) {
        if (deviceTypePopup?.isShowing == true)
            return

        val statusTextView = v as StatusTextView
        statusTextView.setChecked(true)
        // Follows the same pattern as the install position filter: query on each open, create on
        // first use, reuse afterwards.
        filterRepository.queryEquipmentTypeList().collect(viewModelScope) { filterItems ->
            if (deviceTypePopup == null) {
                deviceTypePopup = DeviceTypeFilterPopup(v.context)
                releaseOnDestroy(v) { deviceTypePopup = null }
            }

            deviceTypePopup!!.show(v) {

                setFilterItems(filterItems)
                setCallback {
                    selectedDeviceTypeIds.value = it
                    deviceTypeCount.value = it.size
                    refreshDevices()
                }

                setOnDismissListener {
                    statusTextView.setChecked(false)
                }
            }
        }
    }

    /**
     * Created lazily on first access. Item clicks open the detail page, and the load-more listener
     * requests the next page.
     */
    val filterViewModel by lazy {
        DeviceListAdapter().apply {

            setOnItemClickListener { _, view, position ->
                navigateToDeviceDetail(view, getItem(position), position)
            }

            loadMoreModule.setOnLoadMoreListener {
                fetchDevices(false)
            }
        }
    }

    /**
     * Holds the number of chosen entries for each filter. Each count is set together with its
     * selection in the popup callbacks.
     */
    val deviceTypeCount = MutableLiveData(0)

    val statusCount = MutableLiveData(0)

    val installPositionCount = MutableLiveData(0)

    fun navigateToSearch(v: View) {
        ARouter.getInstance().build("/device/go/search").navigation()
    }
}
