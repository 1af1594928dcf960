/*
 * Holds one resource's usage record: resource, shop, tenant and contract identifiers, power
 * consumption text, an addition fee and two lists of meter readings. Every field is private or has
 * a private setter, so outside code can only read it. equals, hashCode and toString cover all
 * fourteen fields, private ones included.
 */
package app.meter

import java.io.Serializable
import meter.model.MeterReadingModel

class UsageInfo : Serializable {

    var resourceCode: String? = null
        private set
    private var resourceId: String? = null
    var resourceNo: String? = null
        private set

    private var shopId: String? = null
    var shopNo: String? = null
        private set
    var shopName: String? = null
        private set
    var tenantCode: String? = null
        private set
    var tenantName: String? = null
        private set
    var contractId: String? = null
        private set
    /**
     * Kept as a String, so no numeric parsing happens in this class.
     */
    var idpPowerConsumption: String? = null
        private set
    private var idpPowerConsumptionUnit: String? = null
    /**
     * Defaults to 0.0 rather than null, unlike the other fields.
     */
    var additionFee: Double = 0.0
        private set
    var energyFee: ArrayList<MeterReadingModel>? = null
        private set

    var usage: ArrayList<MeterReadingModel>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageInfo) return false

        if (resourceCode != other.resourceCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceNo != other.resourceNo) return false
        if (shopId != other.shopId) return false
        if (shopNo != other.shopNo) return false
        if (shopName != other.shopName) return false
        if (tenantCode != other.tenantCode) return false
        if (tenantName != other.tenantName) return false
        if (contractId != other.contractId) return false
        if (idpPowerConsumption != other.idpPowerConsumption) return false
        if (idpPowerConsumptionUnit != other.idpPowerConsumptionUnit) return false
        // Uses Double.compareTo instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
        // Double.hashCode in hashCode follows the same rules, which keeps the two methods
        // consistent.
        if (additionFee.compareTo(other.additionFee) != 0) return false
        // The lists compare through ArrayList equality, element by element, using
        // MeterReadingModel's equals.
        if (energyFee != other.energyFee) return false
        if (usage != other.usage) return false

        return true
    }

    /**
     * Nulls hash as 0 and each step multiplies by 31, over exactly the fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = resourceCode?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceNo?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopNo?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (tenantCode?.hashCode() ?: 0)
        result = 31 * result + (tenantName?.hashCode() ?: 0)
        result = 31 * result + (contractId?.hashCode() ?: 0)
        result = 31 * result + (idpPowerConsumption?.hashCode() ?: 0)
        result = 31 * result + (idpPowerConsumptionUnit?.hashCode() ?: 0)
        result = 31 * result + additionFee.hashCode()
        result = 31 * result + (energyFee?.hashCode() ?: 0)
        result = 31 * result + (usage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UsageInfo(resourceCode=$resourceCode, resourceId=$resourceId, resourceNo=$resourceNo, shopId=$shopId, shopNo=$shopNo, shopName=$shopName, tenantCode=$tenantCode, tenantName=$tenantName, contractId=$contractId, idpPowerConsumption=$idpPowerConsumption, idpPowerConsumptionUnit=$idpPowerConsumptionUnit, additionFee=$additionFee, energyFee=$energyFee, usage=$usage)"
    }
}
