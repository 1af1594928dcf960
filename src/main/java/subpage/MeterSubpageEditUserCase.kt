/*
 * Holds the meter-reading record being edited in an observable, turns it into page cards,
 * validates it and sends it to the server. requestMeterPage fetches the record, merges it with the
 * record already held, stores the result in currentDetail and builds the PageModel through
 * buildPageModel and buildCards. The selection and setter methods change currentDetail.value in
 * place. preCheckDetail validates that shared record. saveDetail and updateDetail send a copy of
 * it carrying the reason, and uploadImages fills its attachments from a picker callback.
 */
package subpage

import android.graphics.Color
import app.core.CommonUtils
import app.meter.data.MeterService
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.ShopListModel
import app.workbench.metershop.MeterShopModel
import card.DividerModel
import card.StyleTypeHolder
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import form2.FormInfo
import form2.FormItemTextInput
import form2.FormTitleConfigInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import logging.AppLogger
import meter.model.AppMeterButton
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelInfoModel
import meter.model.GarsaRelModel
import meter.model.MeterReadingChartModel
import meter.model.MeterReadingTypeModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import meter.model.MeterTextCardModel
import meter.model.MultiplyingPowerModel
import network.ResponseResult
import observable.ObservableValue
import util.pairOf

/**
 * 编辑表单数据用例。携带当前表单状态，并对表单数据进行提交+更新。
 */
class MeterSubpageEditUserCase {

    /**
     * 当前表单对象。
     */
    val currentDetail = ObservableValue<GarsaRelModel?>()

    /**
     * 判断是否有入场商户。
     */
    fun hasEnterShops(info: GarsaRelModel): Boolean =
        info.readingTypeList?.firstOrNull { it.isSelect }?.hasEntryStore ?: false

    /**
     * 判断是否有出场商户。
     */
    fun hasLeaveShops(info: GarsaRelModel): Boolean =
        info.readingTypeList?.firstOrNull { it.isSelect }?.hasExitStore ?: false

    /**
     * 根据数据建构表单卡片集合。
     */
    fun buildCards(
        info: GarsaRelModel?,
        model: GarsaRelInfoModel?
    ): List<CardModel<Any>> {
        // A null record yields an empty card list, so the page is built with no items.
        val detail = info ?: return arrayListOf()
        // Items are collected untyped, and the order of the add calls is their display order; the
        // map at the end wraps each one in a CardModel.
        return arrayListOf<Any>().apply {
            // 表单卡片1：表单概要信息。
            add(
                MeterShopItemListModel(
                    detail.meterCode,
                    detail.meterTypeName,
                    isIntelligent = detail.isIntelligent
                )
            )

            // 表单卡片2：表单关联物业。
            add(MeterShopPackModel(detail.resourceList))

            // 表单卡片3：分割线。
            add(DividerModel())

            // 表单卡片4：抄表类型。
            detail.readingTypeList?.firstOrNull()?.apply { isSelect = true }?.also {
                // The apply call above sets isSelect on the first reading type each time cards are
                // built, and this card shows that type's title. The divider is added only when the
                // list has at least one entry.
                add(MeterTextCardModel("抄表类型", it.itemTitle))

                // 表单卡片5：分割线。
                add(DividerModel(styleType = 2))
            }

            // 公摊表显示商户
            if (detail.meterCategory == 2) {
                // The first reading type was just marked selected, so this reads its hasEntryStore
                // flag. With no reading types it is false.
                val enable1 = hasEnterShops(detail)
                // The code 1 here matches action 1 in setShops, which writes to inShops.
                add(
                    ShopListModel(
                        "入场店铺",
                        "请选择入场商户",
                        1,
                        true,
                        detail.inShops,
                        "${detail.meterWellRecordId}",
                        "${detail.meterId}",
                        enable1
                    )
                )

                // Same lookup as above, using the selected type's hasExitStore flag.
                val enable2 = hasLeaveShops(detail)
                // The code 2 here matches action 2 in setShops, which writes to outShops.
                add(
                    ShopListModel(
                        "离场店铺",
                        "请选择离场商户",
                        2,
                        true,
                        detail.outShops,
                        "${detail.meterWellRecordId}",
                        "${detail.meterId}",
                        enable2
                    )
                )
            }

            // 表单卡片6：计费周期。
            detail.chargPeriodList?.firstOrNull()?.also {
                // Shows the first charge period's value whether or not it is selected.
                add(MeterTextCardModel("计费周期", it.itemValue))

                // 表单卡片7：分割线。
                add(DividerModel(styleType = 2))
            }

            // 表单卡片8：起止日期。
            detail.bizDateRange?.also {
                // bizDateRange is shown as given, and both this card and its divider are skipped
                // when it is null.
                add(MeterTextCardModel("业务起止日期", it))

                // 表单卡片9：分割线。
                add(DividerModel(styleType = 2))
            }

            // 表单卡片10：倍率。
            add(MultiplyingPowerModel(multiplyingPower = detail.multiplyingPower ?: "1"))

            // 表单卡片11：分割线。
            add(DividerModel(styleType = 2))

            // 表单卡片12：上次读数。
            detail.preReadings?.onEach {
                // The flags are set on the record's own reading objects, so the last readings
                // render read-only on a dark background.
                it.readOnly = true
                it.showDarkBackground = true
            }
            add(MeterReadingChartModel("上次读数", sourceList = detail.preReadings))

            // 表单卡片13：当前读数。
            detail.currentReadings?.onEach {
                // Current readings are reset to editable each time cards are built.
                it.readOnly = false
                it.showDarkBackground = false
            }
            // The current-reading chart and the attachment card below are given this same key.
            val readingUniqueKey = "current_reading_unique"
            add(
                MeterReadingChartModel(
                    "本次读数",
                    false,
                    detail.currentReadings,
                    true,
                    readingUniqueKey
                )
            )

            // 表单卡片14：分割线。
            add(DividerModel(styleType = 2))

            // 表单卡片15：照片上传。
            add(
                MeterAttachmentModel(
                    false,
                    true,
                    list = CommonUtils.toArrayList(detail.attachmentList),
                    uniqueKey = readingUniqueKey
                )
            )

            // 表单卡片16：分割线。
            add(DividerModel(styleType = 2))

            // 表单卡片17：备注。
            add(
                FormItemTextInput(
                    titleConfigInfo = FormTitleConfigInfo(
                        textColor = Color.parseColor("#000000"),
                        textSize = 18F,
                        true
                    ),
                    title = "备注",
                    formInfo = FormInfo(),
                    hintText = "请输入",
                    maxLength = 300,
                    inputText = detail.remark
                )
            )
        }.map {
            // Items that implement StyleTypeHolder supply their own style type; every other item
            // gets 1.
            CardModel(
                0,
                styleType =
                    if (it is StyleTypeHolder) it.styleType else 1,
                item = it
            )
        }
    }

    /**
     * 构建页面对象。
     */
    fun buildPageModel(detail: GarsaRelModel?, model: GarsaRelInfoModel?): PageModel<Any> {
        // Cards come from buildCards. extraInfo is null when there is no record.
        return PageModel(
            items = CommonUtils.toArrayList(buildCards(detail, model)),
            extraInfo = detail?.run {
                // Header values for the page: a missing title or tips becomes an empty string, a
                // missing button becomes AppMeterButton.empty, and typeMeterCount is always 1.
                pairOf(
                    "title" to (wellName ?: ""),
                    "readCount" to readingCount,
                    "unreadCount" to unReadingCount,
                    "typeMeterCount" to 1,
                    "hasNextMeter" to hasMultipleUnReadings,
                    "tips" to (tips ?: ""),
                    "meterAppButton" to (appMeterButton ?: AppMeterButton.empty),
                ).also {
                    // The showRatioDialog entry is added only when ratioDialog is non-null.
                    ratioDialog?.apply { it["showRatioDialog"] = this }
                }
            }
        )
    }

    /**
     * 合并表单临时数据。
     */
    fun mergeDetail(origin: GarsaRelModel?, managed: GarsaRelModel?) = managed?.let {
        // A null server record gives null. With no local record, the server record is used as is.
        // Otherwise the server copy takes the local attachments and remark, so after a re-fetch
        // the photos and note already in the form are kept.
        if (origin == null) it else it.copy(attachmentList = origin.attachmentList, remark = origin.remark)
    }

    /**
     * 表单预校验。
     */
    fun preCheckDetail(attachment: AttachmentMeterEdit?) = flowOf(currentDetail.value)
        .map { it ?: throw IllegalArgumentException("详情数据为空") }
        .onEach {
            // 预校验1：透传信息，预校验抄表类型。
            val readingType = it.readingTypeList?.firstOrNull { item -> item.isSelect }
                ?: throw IllegalArgumentException("请选择抄表类型")

            // 预校验2：公摊表，需填写入场商户或出场商户。
            if (it.isShared) {
                // Only shared meters are checked here. An entry shop is required only when the
                // selected type has hasEntryStore, and then an empty inShops fails.
                if (readingType.hasEntryStore && it.inShops.isEmpty()) {
                    throw IllegalArgumentException("请选择入场商户")
                }
                if (readingType.hasExitStore && it.outShops.isEmpty()) {
                    throw IllegalArgumentException("请选择离场商户")
                }
            }
        }
        .onEach {
            // 预校验3：计费周期。
            if (it.chargPeriodList?.none { it.isSelect } == true) {
                // A null list passes because none(...) == true is false. An empty list fails,
                // because none returns true.
                throw IllegalArgumentException("请选择计费周期")
            }
        }
        .onEach {
            // 预校验4：读数。
            it.currentReadings?.also { readings ->
                if (readings.any { it.reading.isNullOrEmpty() }) {
                    // These checks run only when currentReadings is non-null. An empty list passes
                    // both.
                    throw IllegalArgumentException("本次读数值不可为空")
                }
                if (readings.any { !it.isReadingNotBelowLast() }) {
                    throw IllegalArgumentException("本次读数不得小于上次读数")
                }
            }
        }
        .onEach {
            // 预校验5：照片上传。
            val tmp = attachment ?: throw IllegalArgumentException("请上传照片.")
            // Either selected images or the flag is enough. A null attachment card has already
            // thrown above.
            if (tmp.hasSelectedImages() || tmp.isFlagSet()) {
                return@onEach
            }
            throw IllegalArgumentException("请上传照片")
        }

    /**
     * 情况1，请求【查询详情】-成功、失败。
     */
    fun requestMeterPage(
        params: GarsaRelInfoModel?
    ): Flow<ResponseResult<PageModel<Any>>> {
        // Steps run in order, and the first IllegalArgumentException ends the flow with that
        // message.
        AppLogger.i("MeterTag", "edit-request:$params")
        // A null params is replaced by GarsaRelInfoModel.empty, so the request is still sent.
        return MeterService.instance.getGarsaRel(params ?: GarsaRelInfoModel.empty)
            .map {
                // The merge runs before currentDetail is replaced, so locally held attachments and
                // remark survive the re-fetch.
                val managed = mergeDetail(currentDetail.value, it.data)
                currentDetail.value = managed
                // Null data gives a null page, but the response code and message are still passed
                // through.
                val page = if (managed != null) buildPageModel(managed, params) else null
                ResponseResult(it.code, it.message, page)
            }
    }

    /**
     * 情况2，修改【查询详情】-选择抄表类型。
     */
    fun selectReadingType(readingType: MeterReadingTypeModel) {
        // Does nothing when no record is loaded.
        val origin = currentDetail.value ?: return
        // Every charge period selection is cleared. Other reading types are deselected, so checks
        // use only the chosen one.
        origin.chargPeriodList?.onEach { item ->
            item.isSelect = false
        }
        // After this, preCheckDetail fails on the charge-period step until a period is selected
        // again, unless the list is null. A later buildCards call marks the first reading type
        // selected again.
        origin.readingTypeList?.onEach { item -> item.isSelect = false }
        // The passed object is marked selected. It counts for validation only if it is an element
        // of readingTypeList, because the checks look it up there.
        readingType.isSelect = true
    }

    /**
     * 情况3，修改【查询详情】-设置读表模式。
     */
    fun setReadingCount(value: Int) {
        // Changes the held record in place and does nothing if none is loaded.
        currentDetail.value?.apply {
            meterReadMode = value
        }
    }

    /**
     * 情况4，修改【查询详情】-设置备注。
     */
    fun setRemark(value: String?) {
        // This value is the remark that mergeDetail keeps across a re-fetch.
        currentDetail.value?.apply {
            remark = value
        }
    }

    /**
     * 情况5，修改【查询详情】-设置出入场商户。
     */
    fun setShops(action: Int, shops: List<MeterShopModel>) {
        val origin = currentDetail.value ?: return
        // An unknown action selects a fresh list, so the clear and addAll below leave the record
        // unchanged.
        val target = when (action) {
            1 -> origin.inShops // in.
            2 -> origin.outShops // out.
            else -> arrayListOf()
        }
        // The record's own list is replaced in place, so buildCards and preCheckDetail see the new
        // shops.
        target.clear()
        target.addAll(shops)
    }

    /**
     * 情况5，报停抄表。
     */
    fun saveDetail(reason: Int): Flow<ResponseResult<GarsaRelInfoModel>> {
        // 数据准备：当前编辑结果。
        val origin = currentDetail.value?.copy(reasonType = reason)
        // 数据提交：报停抄表。
        return MeterService.instance.submitWell(origin)
    }

    /**
     * 情况7，保存抄表-保存抄表。
     */
    fun updateDetail(reason: Int): Flow<ResponseResult<GarsaRelInfoModel>> {
        // 数据准备：当前编辑结果。
        val origin = currentDetail.value?.copy(reasonType = reason)
        // 数据提交：保存抄表。
        return MeterService.instance.updateReadRecord(origin)
    }

    /**
     * 情况6，提交抄表-提交抄表。
     * 照片上传。
     */
    fun uploadImages(model: GarsaRelModel, attachmentCard: AttachmentMeterEdit?) =
        callbackFlow<GarsaRelModel> {
            // With a null card nothing is ever sent, and the flow stays open until the collector
            // cancels. Each picker callback overwrites the model's attachments and emits the same
            // model object.
            attachmentCard?.pickImages { sourceList ->
                model.attachmentList = sourceList
                trySend(model)
            }
            // awaitClose keeps the callback flow open after the block returns; on close it only
            // logs.
            awaitClose { AppLogger.print("MeterTag", "uploadImages - awaitClose") }
        }
}
