/*
 * Turns a meter detail response into a page of display cards for one of three subpage kinds: a
 * reading record, a meter replacement, or a reset to zero. requestPage picks a service call by
 * subpage type and wraps the returned flow in a small Flow class. That class's collector rewrites
 * each response in place, keeping its code and message and swapping the data for a PageModel. The
 * page's card list comes from the matching build method, and its extras map carries the header
 * title, the read and unread counts and the app button. Nothing is fetched until the returned flow
 * is collected.
 */
package app.meter4

import app.core.toArrayList
import app.log.AppLogger
import app.meter.data.MeterService
import app.meter3.GarsaRelChartItemModel
import app.meter3.GarsaRelSimpleItemModel
import card.DividerModel
import com.belberio.cpms.workbench.meter.mixed.MixedMeterConfig
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import meter.model.AppMeterButton
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelChangeModel
import meter.model.GarsaRelInfoModel
import meter.model.GarsaRelModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import network.ResponseResult
import page.context.createHashMap

class MeterSubpageRecordUseCase {

    /**
     * Cold wrapper over the record-detail flow that holds no state of its own, so each collect
     * call starts a new collection of upstream and, with it, whatever work upstream does.
     */
    private class RecordPageFlow(
        private val upstream: Flow<ResponseResult<GarsaRelModel>>,
        private val useCase: MeterSubpageRecordUseCase
    ) : Flow<ResponseResult<PageModel<Any>>> {
        override suspend fun collect(collector: FlowCollector<ResponseResult<PageModel<Any>>>) {
            upstream.collect(RecordPageFlowEmitter(collector, useCase))
        }

        private class RecordPageFlowEmitter(
            private val collector: FlowCollector<ResponseResult<PageModel<Any>>>,
            private val useCase: MeterSubpageRecordUseCase
        ) : FlowCollector<ResponseResult<GarsaRelModel>> {
            /**
             * Maps each response one-to-one; when data is null, both the card list and the extras
             * stay null, so the page still arrives with the original code and message.
             */
            override suspend fun emit(value: ResponseResult<GarsaRelModel>) = collector.emit(
                ResponseResult(
                    value.code,
                    value.message,
                    PageModel<Any>(
                        useCase.buildRecordCardList(value.data)?.toArrayList(),
                        extraInfo = useCase.buildPageExtrasMap(value)
                    )
                )
            )
        }
    }

    /**
     * Same shape as RecordPageFlow, except that its emitter builds cards with
     * buildReplaceCardList.
     */
    private class ReplacePageFlow(
        private val upstream: Flow<ResponseResult<GarsaRelModel>>,
        private val useCase: MeterSubpageRecordUseCase
    ) : Flow<ResponseResult<PageModel<Any>>> {
        override suspend fun collect(collector: FlowCollector<ResponseResult<PageModel<Any>>>) {
            upstream.collect(ReplacePageFlowEmitter(collector, useCase))
        }

        private class ReplacePageFlowEmitter(
            private val collector: FlowCollector<ResponseResult<PageModel<Any>>>,
            private val useCase: MeterSubpageRecordUseCase
        ) : FlowCollector<ResponseResult<GarsaRelModel>> {
            override suspend fun emit(value: ResponseResult<GarsaRelModel>) = collector.emit(
                ResponseResult(
                    value.code,
                    value.message,
                    PageModel<Any>(
                        useCase.buildReplaceCardList(value.data)?.toArrayList(),
                        extraInfo = useCase.buildPageExtrasMap(value)
                    )
                )
            )
        }
    }

    /**
     * Reads the change model, so it builds its extras inline rather than through
     * buildPageExtrasMap, which only takes GarsaRelModel.
     */
    private class ZeroPageFlow(
        private val upstream: Flow<ResponseResult<GarsaRelChangeModel>>,
        private val useCase: MeterSubpageRecordUseCase
    ) : Flow<ResponseResult<PageModel<Any>>> {
        override suspend fun collect(collector: FlowCollector<ResponseResult<PageModel<Any>>>) {
            upstream.collect(ZeroPageFlowEmitter(collector, useCase))
        }

        private class ZeroPageFlowEmitter(
            private val collector: FlowCollector<ResponseResult<PageModel<Any>>>,
            private val useCase: MeterSubpageRecordUseCase
        ) : FlowCollector<ResponseResult<GarsaRelChangeModel>> {
            /**
             * The extras keys and fallbacks here match buildPageExtrasMap, so a page reads the
             * same header fields whichever subpage produced it.
             */
            override suspend fun emit(value: ResponseResult<GarsaRelChangeModel>) = collector.emit(
                ResponseResult(
                    value.code,
                    value.message,
                    PageModel<Any>(
                        useCase.buildZeroCardList(value.data)?.toArrayList(),
                        extraInfo = value.data?.let {
                            createHashMap(
                                "title" to (it.wellName ?: ""),
                                "readCount" to it.readingCount,
                                "unreadCount" to it.unReadingCount,
                                "typeMeterCount" to 1,
                                "meterAppButton" to (it.appMeterButton ?: AppMeterButton.empty)
                            )
                        }
                    )
                )
            )
        }
    }

    /**
     * The subpage type chooses both the service call and the card layout, and any type other than
     * the replace and zero values falls through to the plain record page.
     */
    fun requestPage(
        subpageType: Int,
        request: GarsaRelInfoModel?
    ): Flow<ResponseResult<PageModel<Any>>> {
        AppLogger.log("MeterTag", "record - subpageType:$subpageType request:$request")
        return when (subpageType) {
            MixedMeterConfig.REPLACE_RECORD.type -> requestReplacePage(request)
            MixedMeterConfig.ZERO_RECORD.type -> requestZeroPage(request)
            else -> requestRecordPage(request)
        }
    }

    /**
     * Each request helper substitutes GarsaRelInfoModel.empty for a null request, so the service
     * is always called with a non-null model.
     */
    private fun requestZeroPage(request: GarsaRelInfoModel?) =
        ZeroPageFlow(MeterService.meterService.getReturnZeroGarsaRel(request ?: GarsaRelInfoModel.empty), this)

    private fun requestRecordPage(request: GarsaRelInfoModel?) =
        RecordPageFlow(MeterService.meterService.getGarsaRel(request ?: GarsaRelInfoModel.empty), this)

    private fun requestReplacePage(request: GarsaRelInfoModel?) =
        ReplacePageFlow(MeterService.meterService.getChangeGarsaRel(request ?: GarsaRelInfoModel.empty), this)

    /**
     * Builds the replacement layout from top to bottom: meter header, resource pack, two dividers,
     * one row per selected reading type and per selected charge period, the before and after
     * readings, an optional attachment card, then time, operator and remark rows and a closing
     * divider. Returns null only when detail is null; null or empty option lists simply add no
     * rows.
     */
    private fun buildReplaceCardList(detail: GarsaRelModel?): List<CardModel<Any>>? {
        detail ?: return null
        val list = mutableListOf<CardModel<Any>>()

        list.add(createCard(MeterShopItemListModel(detail.meterCode, detail.meterTypeName, "#ffffff", detail.isIntelligent)))
        list.add(createCard(MeterShopPackModel(detail.resourceList, "#ffffff")))

        list.add(createCard(DividerModel(), 1))
        list.add(createCard(DividerModel(), 3))
        // Every entry whose isSelect is set adds its own row, so two selected entries give two
        // rows and none gives no row at all.
        detail.readingTypeList?.forEach {
            if (it.isSelect) {
                list.add(createCard(GarsaRelSimpleItemModel("抄表类型", it.itemTitle)))
            }
        }
        detail.chargPeriodList?.forEach {
            if (it.isSelect) {
                list.add(createCard(GarsaRelSimpleItemModel("计费周期", it.itemCompleteTitle)))
            }
        }
        // Only the before-reading chart passes false as the third argument; the after-reading
        // chart keeps that parameter's default.
        list.add(createCard(GarsaRelChartItemModel("换表前读数", detail.preReadings, false)))
        list.add(createCard(GarsaRelChartItemModel("换表后读数", detail.currentReadings)))

        // The attachment card is added only for a non-null, non-empty list, so a page with no
        // photos has no empty attachment block.
        detail.attachmentList?.takeIf { it.isNotEmpty() }?.let {
            list.add(createCard(MeterAttachmentModel(list = detail.attachmentList?.toArrayList())))
        }

        list.add(createCard(GarsaRelSimpleItemModel("换表时间", detail.submitTime)))
        list.add(createCard(GarsaRelSimpleItemModel("换表人", detail.submitUser)))
        list.add(createCard(GarsaRelSimpleItemModel("备注", detail.remark)))

        list.add(createCard(DividerModel(), 3))

        return list
    }

    /**
     * The reset layout differs from the other two: its reading-type row is a fixed label rather
     * than a selected option, its readings come in three steps (previous, before reset, after
     * reset) with a photo card possible after the before and after readings, and its remark comes
     * before the time and operator rows.
     */
    private fun buildZeroCardList(detail: GarsaRelChangeModel?): List<CardModel<Any>>? {
        detail ?: return null
        val list = mutableListOf<CardModel<Any>>()

        list.add(createCard(MeterShopItemListModel(detail.meterCode, detail.getMeterTypeName(), "#ffffff", detail.isIntelligent)))
        list.add(createCard(MeterShopPackModel(detail.resourceList, "#ffffff")))

        list.add(createCard(DividerModel(), 1))
        list.add(createCard(DividerModel(), 3))
        val item1 = GarsaRelSimpleItemModel("抄表类型", "归零")
        list.add(createCard(item1))
        detail.chargPeriodList?.forEach {
            if (it.isSelect) {
                list.add(createCard(GarsaRelSimpleItemModel("计费周期", it.itemCompleteTitle)))
            }
        }
        list.add(createCard(GarsaRelChartItemModel("上次读数", detail.preReadings, false)))
        list.add(createCard(GarsaRelChartItemModel("归零前读数", detail.currentReadings)))

        // Before-reset and after-reset photos are checked separately, so either card can appear
        // without the other.
        detail.beforeAttachmentList?.takeIf { it.isNotEmpty() }?.let {
            list.add(createCard(MeterAttachmentModel(list = detail.beforeAttachmentList?.toArrayList(), title = "归零前照片")))
        }

        list.add(createCard(GarsaRelChartItemModel("归零后读数", detail.afterReadings)))

        detail.afterAttachmentList?.takeIf { it.isNotEmpty() }?.let {
            list.add(createCard(MeterAttachmentModel(list = detail.afterAttachmentList?.toArrayList(), title = "归零后照片")))
        }

        list.add(createCard(GarsaRelSimpleItemModel("备注", detail.remark)))
        list.add(createCard(GarsaRelSimpleItemModel("归零时间", detail.submitTime)))
        list.add(createCard(GarsaRelSimpleItemModel("操作人", detail.submitUser)))

        list.add(createCard(DividerModel(), 3))

        return list
    }

    /**
     * The record layout is the replacement layout with different labels on the readings, time and
     * operator rows; the same null and selection rules apply.
     */
    private fun buildRecordCardList(detail: GarsaRelModel?): List<CardModel<Any>>? {
        detail ?: return null
        val list = mutableListOf<CardModel<Any>>()

        list.add(createCard(MeterShopItemListModel(detail.meterCode, detail.meterTypeName, "#ffffff", detail.isIntelligent)))
        list.add(createCard(MeterShopPackModel(detail.resourceList, "#ffffff")))

        list.add(createCard(DividerModel(), 1))
        list.add(createCard(DividerModel(), 3))
        detail.readingTypeList?.forEach {
            if (it.isSelect) {
                list.add(createCard(GarsaRelSimpleItemModel("抄表类型", it.itemTitle)))
            }
        }
        detail.chargPeriodList?.forEach {
            if (it.isSelect) {
                list.add(createCard(GarsaRelSimpleItemModel("计费周期", it.itemCompleteTitle)))
            }
        }
        list.add(createCard(GarsaRelChartItemModel("上次读数", detail.preReadings, false)))
        list.add(createCard(GarsaRelChartItemModel("本次读数", detail.currentReadings)))

        detail.attachmentList?.takeIf { it.isNotEmpty() }?.let {
            list.add(createCard(MeterAttachmentModel(list = detail.attachmentList?.toArrayList())))
        }

        list.add(createCard(GarsaRelSimpleItemModel("抄表时间", detail.submitTime)))
        list.add(createCard(GarsaRelSimpleItemModel("抄表人", detail.submitUser)))
        list.add(createCard(GarsaRelSimpleItemModel("备注", detail.remark)))

        list.add(createCard(DividerModel(), 3))

        return list
    }

    /**
     * Returns null when the response has no data; otherwise the title falls back to an empty
     * string, the button falls back to AppMeterButton.empty, and typeMeterCount is the constant 1.
     * The ViewModel reads the button back through the meterAppButton key.
     */
    private fun buildPageExtrasMap(response: ResponseResult<GarsaRelModel>): HashMap<String, Any>? {
        return response.data?.let {
            createHashMap(
                "title" to (it.wellName ?: ""),
                "readCount" to it.readingCount,
                "unreadCount" to it.unReadingCount,
                "typeMeterCount" to 1,
                "meterAppButton" to (it.appMeterButton ?: AppMeterButton.empty)
            )
        }
    }

    /**
     * 生成卡片数据
     *
     * @param any 卡片数据
     * @param marginBottom 底部间距
     * @param type 类型
     * @return 卡片数据
     */
    private fun createCard(any: Any, marginBottom: Int? = null, type: Int = 0): CardModel<Any> {
        // CardModel holds no margin, so a given marginBottom does not reach the card.
        return if (marginBottom != null) {
            // No call in this class passes type, so every card built here has type 0.
            CardModel(type, item = any)
        } else {
            CardModel(type, item = any)
        }
    }
}
