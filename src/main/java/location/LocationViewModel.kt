/*
 * Loads dot and location details through DeviceApi flows and publishes the successful results to
 * LiveData. Each upstream is wrapped in a flow whose collector intercepts emit. On an auth error,
 * that collector swaps in a detail cached in OfflineTaskStore, when one exists, before the view
 * model's callback sees the result. In either load path, a response with code 1013 stores its
 * message in currentId and sets the inherited enabled flag to true.
 */
package location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.draft.OfflineTaskStore
import app.page3.PageStateViewModel
import app.util.collect
import device.network.DeviceApi
import device.repository.LocationObjectRequest
import form2.DotDetail
import form2.LocationDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ResponseResult

class LocationViewModel : PageStateViewModel() {

    val dotDetailLiveData = MutableLiveData<DotDetail>()

    fun loadDotDetail(dotId: String) {
        val flow = DeviceApi.api.fetchPointDetail(dotId)
        DotDetailFlow(flow, dotId).collect(viewModelScope) {
            if (it.isOk()) {
                dotDetailLiveData.value = it.data
            }
            // This is checked separately from isOk() rather than as an else branch, so the two
            // outcomes are decided independently.
            if (it.code == 1013) {
                currentId = it.message
                enabled.value = true
            }
        }
    }

    /**
     * Routes every upstream emission through DotDetailCollector, which uses dotId as the key for
     * the cache lookup.
     */
    class DotDetailFlow(
        private val upstream: Flow<ResponseResult<DotDetail>>,
        private val dotId: String,
    ) : Flow<ResponseResult<DotDetail>> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ResponseResult<DotDetail>>) {
            upstream.collect(DotDetailCollector(collector, dotId))
        }

        class DotDetailCollector<T>(
            private val downstream: FlowCollector<ResponseResult<DotDetail>>,
            private val dotId: String,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The collector is generic in T, but DotDetailFlow only ever feeds it
                // ResponseResult<DotDetail>, and this cast relies on that.
                val result = value as ResponseResult<DotDetail>
                // On an auth error, a cached detail for dotId replaces the result's data and the
                // result is flagged by markCachedFallback. Without a cache entry, the auth error
                // passes through unchanged.
                if (result.isAuthError()) {
                    // 尝试获取缓存的详情数据
                    val cachedDetail = OfflineTaskStore.getObjectDetail(dotId)
                    if (cachedDetail != null) {
                        result.markCachedFallback()
                        result.data = cachedDetail as DotDetail
                    }
                }
                // Every result is forwarded, whether or not a fallback was applied, so the
                // callback in loadDotDetail runs for failures too.
                downstream.emit(result)
            }
        }
    }

    fun loadLocationDetail(locationId: String) {
        val flow =
            DeviceApi.api.fetchLocationObjectDetail(LocationObjectRequest(locationId = locationId))
        LocationDetailFlow(flow, locationId).collect(viewModelScope) {
            if (it.isOk()) {
                locationDetailLiveData.value = it.data
            }
            if (it.code == 1013) {
                currentId = it.message
                enabled.value = true
            }
        }
    }
    /**
     * Mirrors DotDetailFlow for location details, keying the cache lookup by locationId.
     */
    class LocationDetailFlow(
        private val upstream: Flow<ResponseResult<LocationDetail>>,
        private val locationId: String,
    ) : Flow<ResponseResult<LocationDetail>> {
        override suspend fun collect(collector: FlowCollector<ResponseResult<LocationDetail>>) {
            upstream.collect(LocationDetailCollector(collector, locationId))
        }
        class LocationDetailCollector<T>(
            private val downstream: FlowCollector<ResponseResult<LocationDetail>>,
            private val locationId: String,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val result = value as ResponseResult<LocationDetail>
                if (result.isAuthError()) {
                    // This is the same store lookup as the dot path, and the cast requires the
                    // entry stored under this id to be a LocationDetail.
                    val cachedDetail = OfflineTaskStore.getObjectDetail(locationId)
                    if (cachedDetail != null) {
                        result.markCachedFallback()
                        result.data = cachedDetail as LocationDetail
                    }
                }
                downstream.emit(result)
            }
        }
    }

    /**
     * Either loader assigns this from the message of a 1013 response; it stays null until then.
     */
    var currentId: String? = null

    val locationDetailLiveData = MutableLiveData<LocationDetail>()
}
