/*
 * Wraps a MeterRatioUseCase, which keeps the selected meter and the last fetched detail, and
 * exposes its load and submit calls as flows. Call setMeter, then load with requestMeter.
 * Submitting checks the detail cached by that load.
 */
package meter

import androidx.lifecycle.ViewModel
import c3.p_2
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import meter.model.GarsaRelInfoModel
import network.ResponseResult
import toast.ToastUtils2
import daltarex.DaltaRexCard
import mirebex.MixedButtonConfig

class MeterRatioUpdateViewModel : ViewModel() {

    /**
     * Reads through to the use case, so this is null after a failed load as well as before any
     * load.
     */
    val detail: MeterRatioUpdateModel?
        get() = useCase.detail

    private val useCase = MeterRatioUseCase()

    fun requestMeter(meterInfo: GarsaRelInfoModel?): Flow<ResponseResult<PageModel<Any>>> {
        return useCase.requestMeterPage(meterInfo).onEach {
            if (it.isOkWithData) {
                // A successful response with no cached detail makes no call on detailExists at
                // all.
                if (detail != null) detailExists.o(true)
            } else {
                detailExists.o(false)
            }
        }
    }

    fun setMeter(meterInfo: GarsaRelInfoModel?) {
        useCase.meter = meterInfo
    }

    fun requestSubmit(daltaRexCard: DaltaRexCard?) : Flow<ResponseResult<MeterDirModel>> {
        // If the pre-check throws, the exception reaches the collector before any submit request
        // is sent or any toast is shown.
        return preCheckDetail(daltaRexCard).flatMapConcat {
            useCase.submitDetail(it)
        }.onEach {
            if (it.isOkWithData) {
                ToastUtils2.show("提交成功")
            } else {
                ToastUtils2.show(it.message)
            }
        }
    }

    fun preCheckDetail(daltaRexCard: DaltaRexCard?) : Flow<MeterRatioUpdateModel> {
        // flowOf takes the value of detail when this method is called, not when the flow is
        // collected.
        return flowOf(detail).map {
            it ?: throw IllegalArgumentException("详情数据为空")
        }.onEach {
            if (daltaRexCard == null || !daltaRexCard.isRatioValid()) throw IllegalArgumentException("各铺位电费分摊比例之和需等于100%")
        }
    }

    val detailExists : p_2<Boolean> = p_2(false)
    val submitText : p_2<MixedButtonConfig.SolidButton> = p_2(MixedButtonConfig.SolidButton("提交"))


}
