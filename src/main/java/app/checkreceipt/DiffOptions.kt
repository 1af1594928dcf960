/*
 * Supplies the fixed choice lists for the difference form: reason items built once from a text
 * list, and type items chosen from DiffType according to the current difference flag.
 */
package app.checkreceipt

import form2.SingleCheckItem

object DiffOptions {
    val diffReasonTexts = listOf(
        "私装POS",
        "销售末位小数点取位差异",
        "订金或贷项产生差异",
        "对营业额定义口径不一产生",
        "恶意逃单",
        "多货号店铺，商品销售未录到对应货号下",
        "租用非代收店铺，销售未逐笔录入我司POS机",
        "其他原因"
    )
    /**
     * Each reason item uses its text as both label and value, and starts unchecked.
     */
    val diffReasonItems: List<SingleCheckItem> = diffReasonTexts.map {
        SingleCheckItem(it, false, it)
    }

    /**
     * 根据差异选项获得对应的选项集合
     */
    fun buildDiffOptions(diffFlag: String?): List<SingleCheckItem>{
        val result: List<SingleCheckItem>
        // If the flag equals the no-difference code, only that option is returned, already
        // checked. A null or any other flag returns every other DiffType, all unchecked.
        if(diffFlag == DiffType.DIFF_NO.code) {
            result = listOf(SingleCheckItem(
                DiffType.DIFF_NO.label,
                true,
                DiffType.DIFF_NO.code
            ))
        } else {
            result = DiffType.values().filter {
                it.code != DiffType.DIFF_NO.code
            }.map {
                SingleCheckItem(
                    it.label,
                    false,
                    it.code
                )
            }
        }
        return result
    }
}
