/*
 * Holds one day's sales figures. Being Serializable lets a list of them travel as an Intent extra.
 * The difference flag is stored as the string Y or N and exposed as a Boolean through isDiffFlag.
 * equals and hashCode cover every stored field, private ones included, so two instances match only
 * when all six values agree.
 */
package app.check.daysales

import java.io.Serializable

class DaySalesModel : Serializable {

    /**
     * 集团销售额
     */
    private var companySaleSum: String? = null

    /**
     * 格式化后的集团销售额
     */
    var companySaleSumFormat: String? = null

    /**
     * Y / N
     */
    private var diffFlag: String? = null
    /**
     * Any stored value other than Y, including null or N, reads as false. Setting always writes Y
     * or N, so a null flag becomes N after the first write.
     */
    var isDiffFlag: Boolean
        get() = diffFlag == "Y"
        set(diff) {
            diffFlag = if (diff) "Y" else "N"
        }

    /**
     * 门店销售额
     */
    private var shopSaleSum: String? = null

    var performanceDateFormat: String? = null
    /**
     * Stays zero until set. equals, hashCode and toString include it although no member here
     * exposes it.
     */
    private var performanceDateTime: Long = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaySalesModel) return false

        if (companySaleSum != other.companySaleSum) return false
        if (companySaleSumFormat != other.companySaleSumFormat) return false
        if (diffFlag != other.diffFlag) return false
        if (shopSaleSum != other.shopSaleSum) return false
        if (performanceDateFormat != other.performanceDateFormat) return false
        if (performanceDateTime != other.performanceDateTime) return false

        return true
    }

    /**
     * Mixes the same six fields as equals, in the same order, with multiplier 31 and 0 for null
     * fields, so equal models give equal hashes.
     */
    override fun hashCode(): Int {
        var result = companySaleSum?.hashCode() ?: 0
        result = 31 * result + (companySaleSumFormat?.hashCode() ?: 0)
        result = 31 * result + (diffFlag?.hashCode() ?: 0)
        result = 31 * result + (shopSaleSum?.hashCode() ?: 0)
        result = 31 * result + (performanceDateFormat?.hashCode() ?: 0)
        result = 31 * result + performanceDateTime.hashCode()
        return result
    }

    /**
     * Prints the raw Y/N string and the private fields, which the public properties do not show.
     */
    override fun toString(): String {
        return "DaySalesModel(companySaleSum=$companySaleSum," +
                " companySaleSumFormat=$companySaleSumFormat," +
                " diffFlag=$diffFlag," +
                " shopSaleSum=$shopSaleSum," +
                " performanceDateFormat=$performanceDateFormat," +
                " performanceDateTime=$performanceDateTime)"
    }
}
