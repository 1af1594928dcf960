/*
 * Holds one serializable detail item: a type code, a display kind that defaults to DECORATION, up
 * to six optional label/value pairs, an optional worker list and an optional related license ID.
 * Only isExpand is mutable, and it decides together with the worker count whether needsCollapse
 * reports that the list should be folded. equals and hashCode both cover all twelve properties, so
 * items compare by value like a data class.
 */
package app.model2

import java.io.Serializable

/**
 * 详情数据项，人员较多时可折叠显示
 */
class TransformDetail(

    /**
     * 类型名称
     */
    val typeName: Int,

    /**
     * 类型
     */
    val type: Int = 0,

    /**
     * 详情展示类型，默认 [DECORATION]
     */
    val decorationType: String = DECORATION,

    /**
     * 是否展开更多操作员，默认false，不展开
     */
    var isExpand: Boolean = false,

    /**
     * 键值1
     */
    val keyValue1: Pair<String?, String>? = null,

    /**
     * 键值2
     */
    val keyValue2: Pair<String?, String>? = null,

    /**
     * 键值3
     */
    val keyValue3: Pair<String?, String>? = null,

    /**
     * 键值4
     */
    val keyValue4: Pair<String?, String>? = null,

    /**
     * 键值5
     */
    val keyValue5: Pair<String?, String>? = null,

    /**
     * 键值6
     */
    val keyValue6: Pair<String?, String>? = null,

    /**
     * 操作员列表
     */
    val workerList: List<WorkerItem>? = null,

    /**
     * 关联许可证ID
     */
    val relatedLicenseId: String? = null
) : Serializable {

    /**
     * 是否需要折叠操作员列表：未展开且操作员超过3个
     */
    fun needsCollapse(): Boolean {
        // A null worker list counts as zero; for example four workers with isExpand false gives
        // true, while three workers, or any count once expanded, gives false.
        return !isExpand && (workerList?.size ?: 0) > 3
    }

    /**
     * DECORATION is the value decorationType takes when the constructor is not given one.
     */
    companion object {
        const val DECORATION = "DECORATION"
    }

    /**
     * isExpand is part of equality, so two items that differ only in expansion state are unequal.
     */
    override fun equals(other: Any?): Boolean = other is TransformDetail &&
            typeName == other.typeName &&
            type == other.type &&
            decorationType == other.decorationType &&
            isExpand == other.isExpand &&
            keyValue1 == other.keyValue1 &&
            keyValue2 == other.keyValue2 &&
            keyValue3 == other.keyValue3 &&
            keyValue4 == other.keyValue4 &&
            keyValue5 == other.keyValue5 &&
            keyValue6 == other.keyValue6 &&
            workerList == other.workerList &&
            relatedLicenseId == other.relatedLicenseId

    /**
     * Uses the same fields as equals with the usual 31 multiplier, null fields adding 0 and
     * isExpand adding 1 or 0; any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = typeName
        result = 31 * result + type
        result = 31 * result + decorationType.hashCode()
        result = 31 * result + (if (isExpand) 1 else 0)
        result = 31 * result + (keyValue1?.hashCode() ?: 0)
        result = 31 * result + (keyValue2?.hashCode() ?: 0)
        result = 31 * result + (keyValue3?.hashCode() ?: 0)
        result = 31 * result + (keyValue4?.hashCode() ?: 0)
        result = 31 * result + (keyValue5?.hashCode() ?: 0)
        result = 31 * result + (keyValue6?.hashCode() ?: 0)
        result = 31 * result + (workerList?.hashCode() ?: 0)
        result = 31 * result + (relatedLicenseId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransformDetail(typeName=$typeName, type=$type, decorationType=$decorationType, isExpand=$isExpand, keyValue1=$keyValue1, keyValue2=$keyValue2, keyValue3=$keyValue3, keyValue4=$keyValue4, keyValue5=$keyValue5, keyValue6=$keyValue6, workerList=$workerList, relatedLicenseId=$relatedLicenseId)"
    }

}
