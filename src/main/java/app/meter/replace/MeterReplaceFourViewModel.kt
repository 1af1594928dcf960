/*
 * Fetches a meter reading detail for the replacement's equipment type, keeps it in detailLiveData
 * and turns it into a page of cards that mixes the replacement info with the detail. Submission is
 * chained as flows: the stored detail is checked for presence, filled new-meter readings and
 * photos, then the attachment card's image callback writes the uploaded images onto that same
 * detail and emits it. requestData has to store a detail before preCheckDetail or submitPreCheck
 * is collected, or the check throws on null. replaceInfo should be set first, since it supplies
 * the request's equipment type id and the card contents.
 */
package app.meter.replace

import android.graphics.Color
import app.core.toArrayList
import app.meter.data.MeterService
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterMethodModel
import app.workbench.meter.MeterReadMode
import c3.BaseViewModel
import c3.ObservableValue
import card.DividerModel
import card.StyleTypeHolder
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import equipment.MeterReplaceShare
import form2.FormInfo
import form2.FormItemTextInput
import form2.FormTitleConfigInfo
import form2.OssImage
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelModel
import meter.model.MeterReadingChartModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import network.ResponseResult
import pl.AppLogger

class MeterReplaceFourViewModel : BaseViewModel() {
	val detailLiveData = ObservableValue<GarsaRelModel>()

	/**
	 * Starts as an empty share object and is only replaced by a non-null value; passing null to
	 * either setter keeps the previous info.
	 */
	private var replaceInfo = MeterReplaceShare()

	val extraParams: HashMap<String, Any> = HashMap()

	val detailValue: GarsaRelModel?
		get() = detailLiveData.getValue()

	fun setReplaceInfo(info: MeterReplaceShare?) {
		if (info != null) {
			replaceInfo = info
		}
	}

	fun updateReplaceInfo(info: MeterReplaceShare?) {
		if (info != null) {
			replaceInfo = info
		}
	}

	/**
	 * Card order is fixed: meter item, pack, dividers, an optional auto-read method card,
	 * readings, photos and remark, with a divider between each group.
	 */
	private fun buildCards(detail: GarsaRelModel?): List<CardModel<Any>> {
		if (detail == null) return mutableListOf()

		val items = mutableListOf<Any>()

		items.add(MeterShopItemListModel(
			replaceInfo.newMeterCode,
			replaceInfo.meterTypeName,
			isIntelligent = replaceInfo.isIntelligent
		))

		items.add(MeterShopPackModel(replaceInfo.resourceList))

		items.add(DividerModel())
		items.add(DividerModel(2))

		// The read-method card appears only for intelligent meters and is always set to automatic
		// reading.
		if (replaceInfo.isIntelligent) {
			items.add(
				MeterMethodModel(
					replaceInfo.meterId,
					readMode = MeterReadMode.AUTO
				)
			)
		}

		// Mutates the stored detail in place; the chart receives the same list object that
		// PreCheckValidator later inspects.
		detail.currentReadings?.forEach { it.readOnly = false }
		items.add(
			MeterReadingChartModel(
				title = "新表读数",
				optional = false,
				sourceList = detail.currentReadings,
				isNeedShowCalculate = true,
				uniqueKey = "current_reading_unique"
			)
		)

		items.add(DividerModel(2))

		// Photos become optional only when the detail is in auto-read mode.
		items.add(
			MeterAttachmentModel(
				optional = detail.isAutoReadMode,
				editEnable = true,
				list = detail.attachmentList.toArrayList(),
				subtitle = "(新表照片≤4)"
			)
		)

		items.add(DividerModel(2))

		items.add(
			FormItemTextInput(
				titleConfigInfo = FormTitleConfigInfo(Color.parseColor("#000000"), 18.0f, true),
				title = "备注",
				formInfo = FormInfo(optional = false, enabled = true),
				inputText = detail.remark,
				hintText = "请输入备注",
				maxLength = 300
			)
		)

		// Items that carry a style type keep it; every other item gets style type 1.
		return items.map { CardModel(0, (it as? StyleTypeHolder)?.styleType ?: 1, item = it) }
	}

	/**
	 * Keeps the response code and message and replaces only the payload.
	 */
	internal fun toPageModel(result: ResponseResult<GarsaRelModel>): ResponseResult<PageModel<Any>> {
		val cards = buildCards(result.data)
		return ResponseResult(
			result.code,
			result.message,
			PageModel(cards.toArrayList())
		)
	}

	// ===============================
	//  流程组合（链式编排）
	// ===============================

	/** 预校验：数据 + 读数 + 附件 */
	fun preCheckDetail(attachment: AttachmentMeterEdit?): Flow<GarsaRelModel> =
		PreCheckFlow(flowOf(detailLiveData.getValue()))
			.onEach { PreCheckValidator.validate(it) }
			.onEach { AttachmentValidator.validate(attachment) }

	/** 请求详情：保存 LiveData + 转 UI */
	fun requestData(): Flow<ResponseResult<PageModel<Any>>> =
		RequestDataFlow(
			MeterService.instance.getMeterReading(replaceInfo.equipmentTypeId.orEmpty()),
			this
		)

	/** 提交前置：预校验 + 图片上传 + 回填 */
	fun submitPreCheck(attachment: AttachmentMeterEdit?): Flow<GarsaRelModel> =
		preCheckDetail(attachment)
			.flatMapLatest { uploadImages(it, attachment) }

	// ===============================
	//  私有工具
	// ===============================

	private fun uploadImages(
		model: GarsaRelModel,
		attachmentCard: AttachmentMeterEdit?
	): Flow<GarsaRelModel> = callbackFlow {
		// With a null card nothing is ever sent, so the flow waits until its collector cancels.
		attachmentCard?.pickImages(UploadResultHandler(model, this))
		// Keeps the channel open for the callback; closing only logs, and the flow never ends on
		// its own after an upload.
		awaitClose { AwaitCloseLogger.logAwaitClose() }
	}

	companion object

}

private class PreCheckFlow(
	private val source: Flow<GarsaRelModel?>
) : Flow<GarsaRelModel> {
	/**
	 * A null detail turns into an IllegalArgumentException that reaches the collector.
	 */
	override suspend fun collect(collector: FlowCollector<GarsaRelModel>) {
		source.collect { detail ->
			collector.emit(detail ?: throw IllegalArgumentException("详情数据为空"))
		}
	}
}

private object PreCheckValidator {
	fun validate(detail: GarsaRelModel) {
		val readings = detail.currentReadings
		// A null or empty reading list passes; a list such as ["12", ""] fails because one reading
		// is blank.
		if (!readings.isNullOrEmpty() && readings.any { it.reading.isNullOrEmpty() }) {
			throw IllegalArgumentException("新表读数不可为空")
		}
	}
}

private object AttachmentValidator {
	fun validate(attachment: AttachmentMeterEdit?) {
		if (attachment == null) throw IllegalArgumentException("请上传照片.")
		// Passes when images are selected or the card's flag is set.
		if (!attachment.hasSelectedImages() && !attachment.isFlagSet())
			throw IllegalArgumentException("请上传照片")
	}
}

/** 请求数据流：收到请求数据 -> 保存 LiveData -> 返回 UI */
private class RequestDataFlow(
	private val source: Flow<ResponseResult<GarsaRelModel>>,
	private val viewModel: MeterReplaceFourViewModel
) : Flow<ResponseResult<PageModel<Any>>> {
	override suspend fun collect(collector: FlowCollector<ResponseResult<PageModel<Any>>>) {
		// The detail is stored before the success check, so a failed response still overwrites
		// detailLiveData with its data.
		source.collect { result ->
			viewModel.detailLiveData.setValue(result.data)
			// A failed or empty response is passed on with its code and message but no page.
			val out: ResponseResult<PageModel<Any>> = if (result.isOkWithData()) {
				viewModel.toPageModel(result)
			} else {
				ResponseResult(result.code, result.message)
			}
			collector.emit(out)
		}
	}
}

/** 项目内部上传回调：上传图片 -> 回填 -> 下游 */
private class UploadResultHandler(
	private val model: GarsaRelModel,
	private val scope: ProducerScope<GarsaRelModel>
) : (List<OssImage>?) -> Unit {
	override fun invoke(list: List<OssImage>?) = onImagesUploaded(list)

	fun onImagesUploaded(list: List<OssImage>?) {
		// Overwrites the attachments on the instance held in detailLiveData, not on a copy.
		model.attachmentList = list
		// trySend does not suspend and does not close the channel.
		scope.trySend(model)
	}
}

/** 项目内部日志：awaitClose */
private object AwaitCloseLogger {
	fun logAwaitClose() {
		AppLogger.log("MeterReplaceFourViewModel", "uploadImages - awaitClose")
	}

}
