package app.meter

import hv.d_2

/**
 * The tab type passed to createTableBuilder picks which implementation runs.
 */
interface TableBuilder {
    fun buildTable(model: MeterSubpageDetailModel?): d_2<List<Any>>
}
