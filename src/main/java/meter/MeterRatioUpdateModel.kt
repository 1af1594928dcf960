/*
 * Serializable record of a meter ratio update, holding the meter identity, flags, the shops linked
 * before and after, and a remark. Its equals, hashCode and toString each cover all eight
 * properties. Callers outside the class can read isIntelligent and both resource lists but cannot
 * assign them. isOnline is private, with no accessor at all.
 */
package meter

import app.meter.MeterRecordShopModel
import java.io.Serializable

class MeterRatioUpdateModel : Serializable {
    var meterId: String? = null
    var meterCode: String? = null
    var meterTypeName: String? = null
    /**
     * It cannot be read from outside, but it still affects equals, hashCode and toString.
     */
    private var isOnline: Boolean = false//是否线上商户
    /**
     * It can be read from outside but written only within the class, and it defaults to false.
     */
    var isIntelligent: Boolean = false//是否智能表
        private set
    /**
     * This stays null until assigned inside the class. In equals, a null list and an empty list
     * are unequal.
     */
    var beforeResourceList: ArrayList<MeterRecordShopModel>? = null//更换前关联商户
        private set
    var afterResourceList: ArrayList<MeterRecordShopModel>? = null//更换后关联商户
        private set
    var remark: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterRatioUpdateModel) return false
        if (meterId != other.meterId) return false
        if (meterCode != other.meterCode) return false
        if (meterTypeName != other.meterTypeName) return false
        if (isOnline != other.isOnline) return false
        if (isIntelligent != other.isIntelligent) return false
        if (beforeResourceList != other.beforeResourceList) return false
        if (afterResourceList != other.afterResourceList) return false
        return remark == other.remark
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 through Kotlin's Any?.hashCode(), which matches the null-tolerant
        // != comparisons in equals.
        var result = meterId.hashCode()
        result = 31 * result + meterCode.hashCode()
        result = 31 * result + meterTypeName.hashCode()
        result = 31 * result + (if (isOnline) 1 else 0)
        result = 31 * result + (if (isIntelligent) 1 else 0)
        result = 31 * result + beforeResourceList.hashCode()
        result = 31 * result + afterResourceList.hashCode()
        result = 31 * result + remark.hashCode()
        return result
    }

    override fun toString(): String {
        return "MeterRatioUpdateModel(meterId=$meterId, meterCode=$meterCode, meterTypeName=$meterTypeName, isOnline=$isOnline, isIntelligent=$isIntelligent, beforeResourceList=$beforeResourceList, afterResourceList=$afterResourceList, remark=$remark)"
    }
}
