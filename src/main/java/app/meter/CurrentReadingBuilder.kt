/*
 * Builds the current-period reading table: a title block, then one record's rows, a numbered block
 * per record separated by dividers, or a single not-read placeholder, emitted together as a
 * one-value flow.
 */
package app.meter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import card.DividerModel

class CurrentReadingBuilder : TableBuilder {

    override fun buildTable(model: MeterSubpageDetailModel?): Flow<List<Any>> {
        val rows = titleRows("本期抄表")
        // A null model falls back to meter type 0 for the label lookups.
        val meterType = model?.meterTypeNameCode ?: 0
        // A null model or a null record list counts as zero records and takes the placeholder
        // path.
        val body = when (model?.currentRecords?.size ?: 0) {
            0, 1 -> {
                val record = model?.currentRecords?.firstOrNull()
                if (record == null) {
                    arrayListOf(pairItem(text = "${model?.getRecordMonth() ?: "本"}月未抄"))
                } else {
                    recordRows(record, meterType)
                }
            }

            else -> ArrayList<Any>().apply {
                model?.currentRecords?.forEachIndexed { index, record ->
                    if (index > 0) {
                        add(DividerModel())
                    }
                    val readingInfo = record.usageInfo
                    // Shared records show totals and share tables instead of tenant and capacity
                    // rows.
                    val detailRows = if (record.isShare) {
                        usageRows(record, meterType)
                    } else {
                        customerRows(readingInfo) + capacityRows(
                            record.isPush,
                            meterType,
                            readingInfo
                        )
                    }
                    add(asText("第${index + 1}次抄表信息"))
                    addAll(readingInfoRows(record))
                    addAll(detailRows)
                }
                if (isEmpty()) {
                    add(pairItem(text = "${model?.getRecordMonth() ?: "本"}月未抄"))
                }
            }
        }
        return flowOf(rows + body)
    }
}
