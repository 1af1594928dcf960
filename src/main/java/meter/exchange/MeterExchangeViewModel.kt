/*
 * Holds the shared state of the meter exchange wizard: the exchange record, share info, meter id
 * and current step. It also holds the events that pages and buttons use to ask for step changes.
 * Buttons call goNextStep or goPrevStep, which give the current step index to nextStepEvent or
 * prevStepEvent, and setCurrentIndex derives the progress number.
 */
package meter.exchange

import androidx.lifecycle.ViewModel
import app.meter.data.MeterService
import c3.p_2
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import equipment.MeterEquipment
import equipment.MeterReplaceDetail
import equipment.MeterReplaceRecord
import equipment.MeterReplaceShare
import kotlinx.coroutines.flow.Flow
import network.ResponseResult

class MeterExchangeViewModel : ViewModel() {
    val meterId: String? get() = meterIdLive.e()

    val exchangeInfo = p_2(MeterReplaceRecord())
    val shareInfo = p_2(MeterReplaceShare())

    val meterIdLive = p_2<String>()
    val currentIndexLive = p_2(MeterExchangeStep.ONE.value)
    val nextStepEvent = p_2<Int>()
    val prevStepEvent = p_2<Int>()
    val finishEvent = p_2(false)
    val enabledState = p_2(false)
    val stepIndex = p_2(1)

    fun finishExchange() {
        finishEvent.o(true)
    }

    fun setMeterId(id: String?) {
        // Setting the id that is already current does nothing.
        if (id != meterId) meterIdLive.o(id)
    }

    fun goNextStep() {
        nextStepEvent.o(currentIndexLive.e())
    }

    fun goPrevStep() {
        prevStepEvent.o(currentIndexLive.e())
    }

    fun setCurrentIndex(index: Int?) {
        // Maps four steps onto three progress numbers: TWO and THREE both give 2, and an unknown
        // or null index gives 1.
        stepIndex.o(
            when (index) {
                MeterExchangeStep.ONE.value -> 1
                MeterExchangeStep.TWO.value, MeterExchangeStep.THREE.value -> 2
                MeterExchangeStep.FOUR.value -> 3
                else -> 1
            }
        )
    }

    fun updateExchangeInfo(
        original: MeterReplaceDetail? = null,
        equipment: MeterEquipment? = null,
        newReading: MeterReplaceDetail? = null
    ) {
        // Edits the record held by exchangeInfo in place. A null argument keeps that field as it
        // is, and nothing changes if there is no record.
        exchangeInfo.e()?.apply {
            original?.let {
                this.original = it
            }
            equipment?.let { equipmentMeter = it }
            newReading?.let {
                newMeterReading = it
            }
        }
    }

    fun updateShareInfo(shareModel: MeterReplaceShare) {
        // meterType is not compared, so an update that changes only meterType returns here and is
        // dropped.
        shareInfoValue?.run {
            if (shareModel.isIntelligent == isIntelligent &&
                shareModel.equipmentTypeId == equipmentTypeId &&
                shareModel.newMeterCode == newMeterCode
            ) return
        }
        // The existing share object is modified and handed back to shareInfo.
        shareInfo.o(shareInfoValue?.apply {
            meterType = shareModel.meterType
            equipmentTypeId = shareModel.equipmentTypeId
            isIntelligent = shareModel.isIntelligent
            newMeterCode = shareModel.newMeterCode
        })
    }

    private val shareInfoValue: MeterReplaceShare? get() = shareInfo.e()

    /**
     * Sends the record exchangeInfo holds at call time, including any edits made through
     * updateExchangeInfo.
     */
    fun loadMeterDir(): Flow<ResponseResult<MeterDirModel>> =
        MeterService.instance.changeMeter(exchangeInfo.e())
}
