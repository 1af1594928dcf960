/*
 * Holds immutable title data for a meter page: code, type name and the intelligent flag, with
 * value equality over all three fields.
 */
package app.meter

import java.io.Serializable

class MeterTitleInfo(
    val meterCode: String?,
    val meterTypeName: String?,
    val isIntelligent: Boolean
) : Serializable {

    /**
     * 是否有表计类型.
     */
    fun hasMeterTypeName(): Boolean {
        // Returns false for both a null and an empty type name.
        return !meterTypeName.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterTitleInfo) return false

        if (meterCode != other.meterCode) return false
        if (meterTypeName != other.meterTypeName) return false
        if (isIntelligent != other.isIntelligent) return false

        return true
    }

    /**
     * Uses the same 31-based fold over the fields that equals compares, so equal titles always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = meterCode?.hashCode() ?: 0
        result = 31 * result + (meterTypeName?.hashCode() ?: 0)
        result = 31 * result + (if (isIntelligent) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MeterTitleInfo(meterCode=$meterCode, meterTypeName=$meterTypeName, isIntelligent=$isIntelligent)"
    }
}
