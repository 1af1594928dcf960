package app.meter

import hv.d_2
import hv.f_2

class PreviousReadingBuilder : TableBuilder {

    override fun buildTable(model: MeterSubpageDetailModel?): d_2<List<Any>> {
        val rows = titleRows("上期抄表")
        val body = model
            ?.lastRecord
            ?.let(::readingInfoRows)
            ?: listOf(pairItem(text = "${model?.getRecordMonth() ?: "上"}月未抄"))
        return f_2.q(rows + body)
    }
}
