package app.meter

import hv.d_2
import hv.f_2

class StandardTableBuilder : TableBuilder {

    /**
     * Rows always begin with the title block; a null model yields only that block, with no
     * placeholder row.
     */
    override fun buildTable(model: MeterSubpageDetailModel?): d_2<List<Any>> {
        val rows = titleRows("基础信息")
        val body = model
            ?.let {
                arrayListOf(
                    pairItem("仪表子类", it.meterTypeName),
                    pairItem("是否智能表", if (it.isIntelligent) "是" else "否")
                ).also { basics ->
                    it.feeDetailList?.forEach { detail ->
                        if (detail.expenseType == 1) {
                            // Only expenseType 1 is labelled as an energy fee; every other value
                            // is shown as a surcharge.
                            basics.add(pairItem("能源费类型", detail.expenseName))
                        } else {
                            basics.add(pairItem("附加费类型", detail.expenseName))
                        }
                        // Each fee detail adds two rows, so n details add 2n rows after the two
                        // basic rows.
                        basics.add(pairItem("费项&编码", "${detail.feeTypeName} ${detail.feeTypeCode}"))
                    }
                }
            }
            .orEmpty()
        return f_2.q(rows + body)
    }
}
