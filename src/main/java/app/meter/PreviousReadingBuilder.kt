/*
 * Builds the previous-period table: the title block plus only the last record's reading rows, or a
 * not-read placeholder without one.
 */
package app.meter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PreviousReadingBuilder : TableBuilder {

    override fun buildTable(model: MeterSubpageDetailModel?): Flow<List<Any>> {
        val rows = titleRows("上期抄表")
        val body = model
            ?.lastRecord
            ?.let(::readingInfoRows)
            ?: listOf(pairItem(text = "${model?.getRecordMonth() ?: "上"}月未抄"))
        return flowOf(rows + body)
    }
}
