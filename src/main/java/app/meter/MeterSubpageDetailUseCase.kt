/*
 * Turns the meter service's raw detail responses into MeterSubpageDetailInfo values for the page.
 * getGarsaRel wraps the service flow in GarsaRelFlow. Its collector forwards each emission with
 * the code and message kept and the data passed through toDetailModel. The mapping runs per item,
 * and only while the wrapped flow is being collected.
 */
package app.meter

import app.meter.data.MeterService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import meter.model.GarsaRelInfoModel
import network.ResponseResult

class MeterSubpageDetailUseCase {

    /**
     * Every collect call collects the wrapped flow again, with a new GarsaRelFlowCollector.
     */
    class GarsaRelFlow(
        private val flow: Flow<ResponseResult<MeterSubpageDetailModel>>,
        private val useCase: MeterSubpageDetailUseCase
    ) : Flow<ResponseResult<MeterSubpageDetailInfo>> {

        override suspend fun collect(collector: FlowCollector<ResponseResult<MeterSubpageDetailInfo>>) {
            flow.collect(GarsaRelFlowCollector(collector, useCase))
        }

        class GarsaRelFlowCollector(
            private val collector: FlowCollector<ResponseResult<MeterSubpageDetailInfo>>,
            private val useCase: MeterSubpageDetailUseCase
        ) : FlowCollector<ResponseResult<MeterSubpageDetailModel>> {

            override suspend fun emit(value: ResponseResult<MeterSubpageDetailModel>) {
                // Builds a new ResponseResult for each item; a null data payload stays null after
                // toDetailModel.
                collector.emit(ResponseResult(value.code, value.message, useCase.toDetailModel(value.data)))
            }
        }

    }

    fun getGarsaRel(request: GarsaRelInfoModel?): Flow<ResponseResult<MeterSubpageDetailInfo>> {
        // A null request is replaced by GarsaRelInfoModel.empty, so the service never
        // receives null.
        return GarsaRelFlow(MeterService.instance.getMeterReadDetail(request ?: GarsaRelInfoModel.empty), this@MeterSubpageDetailUseCase)
    }

    /**
     * Returns null for a null model. Otherwise it fills the title from three model fields and adds
     * three tabs with ids 1, 2 and 3 in fixed order. The button and the whole model are passed
     * through unchanged.
     */
    fun toDetailModel(model: MeterSubpageDetailModel?): MeterSubpageDetailInfo? {
        return model?.let {
            MeterSubpageDetailInfo(
                MeterTitleInfo(model.meterCode, model.meterTypeName, model.isIntelligent),
                arrayListOf(GarsaRelTabModel("基础信息", 1), GarsaRelTabModel("上期抄表", 2), GarsaRelTabModel("本期抄表", 3)),
                model.appMeterButton, model)
        }
    }
}
