/*
 * Holds a serializable work-group employee with a mutable selection flag, and bases equality, hash
 * and string form on all six properties.
 */
package app.model2

import java.io.Serializable

/**
 * 班组中员工
 */
class WorkGroupEmployee(
    val userId: String,
    val empName: String,
    val positionName: String?,
    val unfinishedOrder: Int,
    val workStatus: Int,
    var isChecked: Boolean = false
) :Serializable{
    /**
     * Because isChecked takes part in equality and hashing, toggling it changes both, so an
     * instance stored in a HashSet or used as a HashMap key may no longer be found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGroupEmployee) return false

        if (userId != other.userId) return false
        if (empName != other.empName) return false
        if (positionName != other.positionName) return false
        if (unfinishedOrder != other.unfinishedOrder) return false
        if (workStatus != other.workStatus) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + empName.hashCode()
        result = 31 * result + (positionName?.hashCode() ?: 0)
        result = 31 * result + unfinishedOrder
        result = 31 * result + workStatus
        // Checked adds 1 and unchecked adds 0 to the hash.
        result = 31 * result + (if (isChecked) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WorkGroupEmp(userId=$userId, empName=$empName, positionName=$positionName, unfinishedOrder=$unfinishedOrder, workStatus=$workStatus, isChecked=$isChecked)"
    }
}
