/*
 * Holds one zero-reading detail in detailStore and turns it into a page of form cards.
 * requestMeterPage fetches the detail, passes it to detailStore.o and maps it through buildCards.
 * The update methods, preCheckDetail, fetchMeterDirs and fetchDetailFlow all go back to
 * detailStore.e(), so they depend on requestMeterPage having run first. The before-zero and
 * after-zero cards share the keys current_reading_unique and after_reading_unique, which
 * updateReading and uploadImages use to choose which half of the detail to change.
 */
package com.belberio.cpms.workbench.meter.zero

import android.graphics.Color
import app.core.CommonUtils
import app.meter.data.MeterService
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterMethodModel
import app.workbench.meter.MeterReadMode
import c3.p_2
import card.DividerModel
import card.StyleTypeHolder
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import form2.CheckOption
import form2.FormChoice
import form2.FormInfo
import form2.FormItemTextInput
import form2.FormTitleConfigInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logger.AppLogger
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelChangeModel
import meter.model.GarsaRelInfoModel
import meter.model.MeterReadingChartModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import network.ResponseResult

/**
 * Zero-reading state management.
 * Holds the in-progress [GarsaRelChangeModel] detail data and builds its cards.
 */
class MeterZeroUserCase {

    /**
     * Shared by every method below; requestMeterPage is the only method here that calls
     * detailStore.o, and all the others go through detailStore.e().
     */
    private val detailStore = p_2<GarsaRelChangeModel>()

    /* ---- detail fetch ---- */
    fun fetchDetailFlow(): Flow<GarsaRelChangeModel> {
        // detailStore.e() is evaluated when fetchDetailFlow is called, not when the flow is
        // collected, so the collector sees the value obtained at that moment; a null value becomes
        // an IllegalArgumentException during collection.
        return flowOf(detailStore.e())
            .map { it ?: throw IllegalArgumentException("详情数据为空") }
    }

    /* ---- card list builder ---- */

    fun buildCards(detail: GarsaRelChangeModel?): List<CardModel<Any>> {
        // A null detail yields an empty card list instead of failing, which is what
        // requestMeterPage builds when the response data is null.
        if (detail == null) return arrayListOf()
        // listOfNotNull drops both MeterMethodModel entries for a non-intelligent meter, so such a
        // meter gets two fewer cards. Iterable.onEach returns the same list, so readOnly and
        // showDarkBackground are written onto the detail's own reading objects. Each phase's
        // auto-read result decides both whether its readings are locked and whether its photo card
        // is optional. Every item becomes a cardType 0 card, and an item that is not a
        // StyleTypeHolder gets styleType 1.
        return listOfNotNull(
            MeterShopItemListModel(detail.meterCode, detail.getMeterTypeName(), isIntelligent = detail.isIntelligent),
            MeterShopPackModel(detail.resourceList),
            DividerModel(),
            FormChoice(
                title = "计费周期",
                formInfo = FormInfo(optional = false, enabled = false),
                titleConfigInfo = FormTitleConfigInfo(Color.parseColor("#000000"), 18f, true),
                choices = detail.chargPeriodList?.map {
                    CheckOption(
                        text = it.itemTitle, value = it,
                        checked = it.isSelect
                    )
                } ?: arrayListOf()),
            DividerModel(2),
            MeterReadingChartModel(
                "上次读数",
                sourceList = detail.preReadings?.onEach { it.readOnly = true;it.showDarkBackground = true }),
            if (detail.isIntelligent)
                MeterMethodModel(
                    detail.meterId, optional = true,
                    readMode = MeterReadMode.fromValue(detail.beforeMeterReadMode), uniqueKey = "current_reading_unique"
                ) else null,
            detail.isBeforeAutoRead().let {_isAutoBefore->
                MeterReadingChartModel(
                    "归零前读数", optional = false,
                    sourceList = detail.currentReadings?.onEach { it.readOnly = _isAutoBefore;it.showDarkBackground = _isAutoBefore },
                    isNeedShowCalculate = true,
                    uniqueKey = "current_reading_unique"
                )
            },
            DividerModel(2),
            MeterAttachmentModel(
                optional = detail.isBeforeAutoRead(), editEnable = true,
                list = CommonUtils.toArrayList(detail.beforeAttachmentList),
                title = "归零前照片", uniqueKey = "current_reading_unique"
            ),
            DividerModel(2),
            if (detail.isIntelligent)
                MeterMethodModel(
                    detail.meterId, optional = true,
                    readMode = MeterReadMode.fromValue(detail.afterMeterReadMode), uniqueKey = "after_reading_unique"
                ) else null,
            detail.isAfterAutoRead().let {_isAutoAfter->
                MeterReadingChartModel(
                    "归零后读数", optional = false,
                    sourceList = detail.afterReadings?.onEach { it.readOnly = _isAutoAfter;it.showDarkBackground = _isAutoAfter },
                    isNeedShowCalculate = true,
                    uniqueKey = "after_reading_unique"
                )
            },
            DividerModel(2),
            MeterAttachmentModel(
                optional = detail.isAfterAutoRead(), editEnable = true,
                list = CommonUtils.toArrayList(detail.afterAttachmentList),
                title = "归零后照片", uniqueKey = "after_reading_unique"
            ),
            DividerModel(2),
            FormItemTextInput(
                formInfo = FormInfo(optional = false),
                titleConfigInfo = FormTitleConfigInfo(Color.parseColor("#000000"), 18f, true),
                title = "备注", maxLength = 300,
                inputText = detail.remark, hintText = "请输入"
            )
        ).map { raw ->
            CardModel(
                cardType = 0,
                styleType = (raw as? StyleTypeHolder)?.styleType ?: 1,
                item = raw
            )
        }
    }

    /* ---- pre-save validation ---- */
    fun preCheckDetail(
        beforeAttachment: AttachmentMeterEdit?,
        afterAttachment: AttachmentMeterEdit?
    ): Flow<GarsaRelChangeModel> =
        fetchDetailFlow().onEach { d ->
                if (d.currentReadings?.any { it.reading.isNullOrEmpty() } == true) {
                    // The stages run in order and the first throw ends the flow, so only one
                    // message reaches the collector; a null reading list passes, since null ==
                    // true is false.
                    throw IllegalArgumentException("归零前读数值不可为空")
                }
            }.onEach { d ->
                if (d.afterReadings?.any { it.reading.isNullOrEmpty() } == true) {
                    throw IllegalArgumentException("归零后读数值不可为空")
                }
            }.onEach { d ->
                if (d.currentReadings?.firstOrNull { !it.isReadingNotBelowLast() } != null) {
                    // Only the before-zero readings are compared with the previous reading; the
                    // after-zero readings get just the emptiness check above.
                    throw IllegalArgumentException("归零前读数不得小于上次读数")
                }
            }.onEach {
                // A missing card throws a message ending in a period, distinct from the one for a
                // card without images; a card passes if it has selected images or if isFlagSet()
                // is true.
                if (beforeAttachment == null) throw IllegalArgumentException("请上传归零前照片.")
                if (!beforeAttachment.hasSelectedImages() && !beforeAttachment.isFlagSet())
                    throw IllegalArgumentException("请上传归零前照片")
            }.onEach {
                if (afterAttachment == null) throw IllegalArgumentException("请上传归零后照片.")
                if (!afterAttachment.hasSelectedImages() && !afterAttachment.isFlagSet())
                    throw IllegalArgumentException("请上传归零后照片")
            }

    /* ---- detail request: stores the detail and maps it to a card page ---- */

     fun requestMeterPage(info: GarsaRelInfoModel?): Flow<ResponseResult<PageModel<Any>>> {
        // A null info is replaced by GarsaRelInfoModel.empty before the request is made.
        AppLogger.d("MeterTag", "zero-request:$info")
        return MeterService.create()
            .getReturnZeroMeterBeforeDetail(info ?: GarsaRelInfoModel.empty)
            .map { response ->
                detailStore.o(response.data)
                val cards = CommonUtils.toArrayList(buildCards(response.data))
                ResponseResult(response.code, response.message, PageModel(items = cards))
            }
    }

    /**
     * Any key other than current_reading_unique, null included, updates afterMeterReadMode. The
     * stored index is passed to MeterReadMode.fromValue on the next buildCards, so index 1 with
     * after_reading_unique gives fromValue(1) for the after-zero method card.
     */
    fun updateReading(index: Int, uniqueKey: Any?) {
        if (uniqueKey == "current_reading_unique") {
            detailStore.e()?.beforeMeterReadMode = index
        } else {
            detailStore.e()?.afterMeterReadMode = index
        }
    }

    /**
     * If detailStore.e() is null, the safe call means the remark is dropped without any error.
     */
    fun updateRemark(remark: String?) {
        detailStore.e()?.remark = remark
    }

    /* ---- meter dirs ---- */

    fun fetchMeterDirs(): Flow<ResponseResult<MeterDirModel>> =
        MeterService.create().returnZeroMeter(detailStore.e())

    /* ---- image upload bridge ---- */

    fun uploadImages(
        model: GarsaRelChangeModel, uniqueKey: Any?, attachmentCard: AttachmentMeterEdit?
    ): Flow<GarsaRelChangeModel> = callbackFlow {
        // If attachmentCard is null, nothing is ever sent and the flow stays open until its
        // collector cancels. Each pickImages callback replaces the whole list for the chosen phase
        // and emits the same model again, so repeated picks give repeated emissions.
        attachmentCard?.pickImages { images ->
            if (uniqueKey == "current_reading_unique") {
                model.beforeAttachmentList = images
            } else {
                model.afterAttachmentList = images
            }
            trySend(model)
        }
        // awaitClose keeps the callbackFlow open for later callbacks; without it, callbackFlow
        // fails with an IllegalStateException once the block returns.
        awaitClose { AppLogger.i("MeterTag", "edit-uploadImages - awaitClose") }
    }
}
