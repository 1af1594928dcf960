/*
 * Holds how many approval steps a flow has and which step is current, both defaulting to 0 and
 * settable only inside the class. Equality, hash and string form all depend on just these two
 * values.
 */
package app.model2

import java.io.Serializable

class ApproveStepInfo : Serializable {
    /**
     * 总共几步审核
     */
    var totalApproveStep: Int = 0
        private set

    /**
     * 当前第几步审核
     */
    var currentApproveStep: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproveStepInfo) return false

        if (totalApproveStep != other.totalApproveStep) return false
        if (currentApproveStep != other.currentApproveStep) return false

        return true
    }

    override fun hashCode(): Int {
        // Int hashCode is the value itself. With total 2 and current 1, the result is 31*2+1 = 63.
        var result = totalApproveStep.hashCode()
        result = 31 * result + currentApproveStep.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApproveStepInfo(totalApproveStep=$totalApproveStep, currentApproveStep=$currentApproveStep)"
    }

}
