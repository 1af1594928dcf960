/*
 * Exposes the use case's page flow and mirrors each collected response into two LiveData fields.
 */
package app.meter4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.getExtra
import kotlinx.coroutines.flow.onEach
import meter.model.AppMeterButton
import meter.model.GarsaRelInfoModel

class MeterSubpageRecordViewModel : ViewModel() {

    val loading = MutableLiveData(false)

    val appButton = MutableLiveData<AppMeterButton?>()

    private val useCase = MeterSubpageRecordUseCase()

    fun request(subpageType: Int, request: GarsaRelInfoModel?) =
        useCase.requestPage(subpageType, request).onEach {
            loading.value = it.isOkWithData()
            // Read from the extras key set by the use case; null when the response has no data.
            appButton.value = it.data?.getExtra("meterAppButton")
        }

}
