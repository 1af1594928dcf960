/*
 * Holds the totals and check state behind the sales-check card and builds its display strings.
 * calculateSums walks every month of every goods item and adds up company, shop, signed-difference
 * and absolute-difference amounts with BigDecimal. It stores them as strings together with three
 * flags. The text methods then choose between a value, a dash or a prompt based on those flags.
 * Only companySaleText recalculates, so the other text methods show whatever the last calculation
 * left.
 */
package sales.card

import app.checkreceipt.Goods
import card.UniqueKeyProvider
import java.io.Serializable
import java.math.BigDecimal

data class SalesTotalCardModel(
    val enable: Boolean? = null,

    val title: String? = null,

    // 是否存在明细项差异
    private var hasDiffItem: Boolean = false,

    // 是否对照全部明细
    private var hasCheckedAll: Boolean = true,

    // 是否未对照任何明细
    private var hasCheckedNull: Boolean = true,

    // 公司销售总和
    var companySaleSum: String? = null,

    // 门店录入销售总和
    var shopSaleSum: String? = null,

    // 正常差异总和
    var normalDiffSum: String? = null,

    // 绝对差异总和
    var absoluteDiffSum: String? = null,

    override val uniqueKey: Any? = null,

    var detailList: List<Goods>?
) : Serializable, UniqueKeyProvider {

    /**
     * Any calculation sets this to a BigDecimal string, so it is true after calculateSums even
     * when there are no details.
     */
    fun isCompanySaleValid(): Boolean = !companySaleSum.isNullOrEmpty()

    fun companySaleText(): String {
        calculateSums()
        return if (isCompanySaleValid()) companySaleSum.toString() else "请查询销售额"
    }

    fun isAllChecked(): Boolean {
        return hasCheckedAll
    }

    fun isDiffItem(): Boolean {
        return hasDiffItem
    }

    fun getDiffItemLabel(): String {
        return if (isCompanySaleValid()) {
            // A dash unless every month has a shop entry.
            if (!isAllChecked()) {
                // 未对照全部明细项
                "-"
            } else {
                if (isDiffItem()) {
                    "是"
                } else {
                    "否"
                }
            }
        } else {
            "请查询销售额"
        }
    }

    fun normalDiffText(): String {
        return if (isCompanySaleValid()) {
            // hasCheckedNull stays true until some month has a shop entry, so a dash replaces the
            // sum.
            if (hasCheckedNull) {
                // 未对照任何明细项
                "-"
            } else {
                normalDiffSum.toString()
            }
        } else {
            "请查询销售额"
        }
    }

    fun absoluteDiffText(): String {
        return if (isCompanySaleValid()) {
            if (hasCheckedNull) {
                // 未对照任何明细项
                "-"
            } else {
                absoluteDiffSum.toString()
            }
        } else {
            "请查询销售额"
        }
    }

    fun shopSaleText(): String {
        return if (isCompanySaleValid()) {
            if (hasCheckedNull) {
                // 未对照任何明细项
                "-"
            } else {
                shopSaleSum.toString()
            }
        } else {
            "请查询销售额"
        }
    }

    /**
     * Example: months with differences +30 and -10 give normalDiffSum "20" and absoluteDiffSum
     * "40". With a null or empty list every sum is "0", and hasCheckedAll and hasCheckedNull both
     * stay true.
     */
    fun calculateSums() {

        // 公司销售额
        var companyAmount = BigDecimal.ZERO

        // 门店录入销售额
        var shopAmount = BigDecimal.ZERO

        // 正常差异金额
        var diffAmount = BigDecimal.ZERO

        // 绝对值的差异金额
        var absDiffAmount = BigDecimal.ZERO

        var allChecked = true

        var isAllDiffItem = false

        var isFullBlank = true

        // A null performanceMonthList is skipped. Any one differing month sets hasDiffItem, any
        // empty shop entry clears hasCheckedAll, and any filled one clears hasCheckedNull.
        detailList?.forEach { gi ->
            gi.performanceMonthList?.forEach { pm ->
                if (pm.isDifferent()) {
                    isAllDiffItem = true
                }
                if (pm.shopSaleSum.isNullOrEmpty()) {
                    allChecked = false
                } else {
                    isFullBlank = false
                }
                companyAmount = companyAmount.add(pm.companySaleAmount())
                shopAmount = shopAmount.add(pm.shopSaleAmount())
                absDiffAmount = absDiffAmount.add(pm.diffAmount().abs())
                diffAmount = diffAmount.add(pm.diffAmount())
            }
        }

        companySaleSum = companyAmount.toString()
        shopSaleSum = shopAmount.toString()
        absoluteDiffSum = absDiffAmount.toString()
        normalDiffSum = diffAmount.toString()
        hasCheckedAll = allChecked
        hasDiffItem = isAllDiffItem
        hasCheckedNull = isFullBlank
    }

    /**
     * 伴生对象
     */
    companion object COMPANION
}
