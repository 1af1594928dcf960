/*
 * Turns an optional detail model into a flow of row objects.
 */
package app.meter

import kotlinx.coroutines.flow.Flow

interface TableBuilder {
    fun buildTable(model: MeterSubpageDetailModel?): Flow<List<Any>>
}
