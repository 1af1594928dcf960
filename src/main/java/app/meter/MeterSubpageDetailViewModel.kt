/*
 * Backs the meter detail page. Previous, next and keyword actions go to MonthSelectorState, and
 * detail loading comes from MeterSubpageDetailUseCase.
 */
package app.meter

import android.view.View
import app.utils.ToastUtils2
import c3.p_2
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import meter.model.AppMeterButton
import meter.model.GarsaRelInfoModel
import network.ResponseResult

class MeterSubpageDetailViewModel : ViewModel() {
    val useCase = MeterSubpageDetailUseCase()
    val uiState = MonthSelectorState()
    val titleData = p_2<MeterTitleInfo>()
    val meterButtonData = p_2<AppMeterButton>()

    /**
     * Stepping is skipped whenever canMovePrevious is false, so moveToPrevious only runs when the
     * state allows it.
     */
    fun onPreviousClick(view: View) {
        if (!uiState.canMovePrevious()) return
        uiState.moveToPrevious()
    }

    fun onNextClick(view: View) {
        if (!uiState.canMoveNext()) return
        uiState.moveToNext()
    }

    fun requestGarsaRel(request: GarsaRelInfoModel?): Flow<ResponseResult<MeterSubpageDetailInfo>> {
        // These side effects run only when the returned flow is collected. titleData and
        // meterButtonData receive each emission's values, null included. A toast is shown only
        // when isOkWithData is false.
        return useCase.getGarsaRel(request).onEach {
            val info = it.data
            titleData.o(info?.meterTitleInfo)
            meterButtonData.o(info?.meterButton)
            if (!it.isOkWithData) {
                ToastUtils2.showToast(it.message)
            }
        }
    }

    /**
     * Null and empty keywords are ignored, so selectMonth never receives them.
     */
    fun submitKeyword(keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        uiState.selectMonth(keyword)
    }

}
