/*
 * Wraps a nullable list of step-three check entries as a serializable value whose equality and
 * hash come from the list.
 */
package app.checkreceipt

import java.io.Serializable

internal class PerformanceInspectInfo(
    val performanceInspectInfoList: List<CheckStepThreeInfo>?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformanceInspectInfo) return false
        // List equality compares elements in order, so the same entries in another order are
        // unequal.
        if (performanceInspectInfoList != other.performanceInspectInfoList) return false
        return true
    }

    override fun hashCode(): Int {
        return performanceInspectInfoList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PerformanceInspectInfo(performanceInspectInfoList=$performanceInspectInfoList)"
    }
}
