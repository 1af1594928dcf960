/*
 * Builds the basics table: the title block, meter subtype and isIntelligent yes/no rows, then two
 * rows per fee detail, a label row and a name-and-code row. A null model gives only the title
 * block.
 */
package app.meter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class StandardTableBuilder : TableBuilder {

    override fun buildTable(model: MeterSubpageDetailModel?): Flow<List<Any>> {
        val rows = titleRows("基础信息")
        val body = model
            ?.let {
                arrayListOf(
                    pairItem("仪表子类", it.meterTypeName),
                    pairItem("是否智能表", if (it.isIntelligent) "是" else "否")
                ).also { basics ->
                    it.feeDetailList?.forEach { detail ->
                        if (detail.expenseType == 1) {
                            // expenseType 1 takes the energy-fee label; every other value takes
                            // the additional-fee label.
                            basics.add(pairItem("能源费类型", detail.expenseName))
                        } else {
                            basics.add(pairItem("附加费类型", detail.expenseName))
                        }
                        basics.add(pairItem("费项&编码", "${detail.feeTypeName} ${detail.feeTypeCode}"))
                    }
                }
            }
            .orEmpty()
        return flowOf(rows + body)
    }
}
