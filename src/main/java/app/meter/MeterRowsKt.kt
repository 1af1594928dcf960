/*
 * Row builders shared by the table builders; each returns view-model objects, with headings as
 * bare strings, that the builders concatenate into one list. Record rows join a fixed reading
 * block with either share-based usage rows or tenant and capacity rows, chosen by isShare.
 */
package app.meter

import app.core.CommonUtils
import meter.MeterDaltaRexModel
import app.meter2.MeterTypes
import form2.OssImage
import card.DividerModel
import app.meter3.GarsaRelChartItemModel
import app.meter3.GarsaRelSimpleItemModel
import meter.model.MeterAttachmentModel
import meter.model.MeterReadingModel

/**
 * Electric types first get a KVA capacity row when the text is non-empty, and an additional fee
 * row only when the fee exceeds 0.0 and isPush is true; usage and energy fee sections follow when
 * non-null.
 */
internal fun capacityRows(isPush: Boolean, meterType: Int, readingInfo: UsageInfo?): List<Any> {
    val rows = ArrayList<Any>()
    val typeName = MeterTypes.getTypeLabel(meterType)
    MeterTypes.getUnitLabel(meterType)
    if (MeterTypes.isElectricType(meterType)) {
        val capacity = readingInfo?.idpPowerConsumption
        if (!capacity.isNullOrEmpty()) {
            rows.add(pairItem("独立用电容量", "${capacity}KVA"))
        }
        val additionalFee = readingInfo?.additionFee ?: 0.0
        if (additionalFee > 0.0 && isPush) {
            rows.add(pairItem("附加费", "${additionalFee}元"))
        }
    }
    readingInfo?.usage?.let {
        rows.add(section("用${typeName}量", it))
    }
    readingInfo?.energyFee?.let {
        rows.add(section("能耗费", it))
    }
    return rows
}

/**
 * Every table starts with a divider, the title string, then DividerModel(2).
 */
internal fun titleRows(title: String): List<Any> {
    return listOf(DividerModel(), asText(title), DividerModel(2))
}

// Picks the table builder for a detail tab type.
fun createTableBuilder(type: Int): TableBuilder {
    // Any type other than 2 or 3 gets the standard basics table.
    return when (type) {
        2 -> PreviousReadingBuilder()
        3 -> CurrentReadingBuilder()
        else -> StandardTableBuilder()
    }
}

/**
 * Same rows as one block of CurrentReadingBuilder's multi-record branch, minus its numbered
 * heading.
 */
internal fun recordRows(record: MeterRecordModel, meterType: Int): ArrayList<Any> {
    val infoRows = readingInfoRows(record)
    val usageInfo = record.usageInfo
    val detailRows = if (record.isShare) {
        usageRows(record, meterType)
    } else {
        customerRows(usageInfo) + capacityRows(record.isPush, meterType, usageInfo)
    }
    val rows = ArrayList<Any>()
    rows.addAll(infoRows)
    rows.addAll(detailRows)
    return rows
}

/**
 * Seven rows in fixed order; null fields show -- and the status comes from isPush.
 */
internal fun readingInfoRows(record: MeterRecordModel): List<Any> {
    return listOf(
        pairItem("抄表时间", record.createTime),
        pairItem("抄表人", record.createBy),
        pairItem("抄表类型", record.meterRecordTypeName),
        section("读数", record.currentReadNum),
        pairItem("状态", if (record.isPush) "已结算" else "未结算"),
        photoItem("照片", record.picList),
        pairItem("备注", record.remarks)
    )
}

internal fun customerRows(info: UsageInfo?): List<Any> {
    return listOf(
        asText("用量和费用"),
        pairItem("店铺名称", info?.shopName),
        pairItem("店铺编号", info?.shopNo),
        pairItem("资源编码", info?.resourceCode),
        pairItem("铺位号", info?.resourceNo),
        pairItem("租户名称", info?.tenantName),
        pairItem("租户编号", info?.tenantCode),
        pairItem("合同ID", info?.contractId)
    )
}

/**
 * shareList becomes a type 1 table; newShareList becomes a type 2 table after an untitled label
 * row.
 */
internal fun usageRows(record: MeterRecordModel, meterType: Int): List<Any> {
    val rows = ArrayList<Any>()
    val typeName = MeterTypes.getTypeLabel(meterType)
    MeterTypes.getUnitLabel(meterType)
    record.totalConsumption?.let {
        rows.add(section("用${typeName}总量", it))
    }
    if (!record.shareList.isNullOrEmpty()) {
        rows.add(shareTable(record.shareList, 1))
    }
    if (!record.newShareList.isNullOrEmpty()) {
        rows.add(pairItem(null, "新分摊比例"))
        rows.add(shareTable(record.newShareList, 2))
    }
    // The heading is added only once content exists, so no total and no share lists give an empty
    // list.
    if (rows.isNotEmpty()) {
        rows.add(0, asText("用量和费用"))
    }
    return rows
}

private fun shareTable(list: ArrayList<MeterRecordShopModel>?, type: Int): MeterDaltaRexModel {
    return MeterDaltaRexModel(null, true, null, type, list)
}

/**
 * Null images are dropped; a null list stays null.
 */
private fun photoItem(title: String, data: ArrayList<OssImage>?): MeterAttachmentModel {
    return MeterAttachmentModel(
        list = data?.filterNotNull()?.let(CommonUtils::toArrayList),
        title = title
    )
}

/**
 * Null text becomes --, so every pair row shows a value.
 */
internal fun pairItem(title: String? = null, text: String?): GarsaRelSimpleItemModel {
    return GarsaRelSimpleItemModel(title, text ?: "--")
}

private fun section(
    title: String,
    data: List<MeterReadingModel>?,
    showRate: Boolean = true
): GarsaRelChartItemModel {
    return GarsaRelChartItemModel(title, data, showRate)
}

internal fun asText(text: String): String {
    return text
}
