/*
 * Serializable point record whose equality, hash and text form all cover its id, its name and a
 * private description field.
 */
package form2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DotDetail : Serializable {
    // 点位ID
    lateinit var pointId
        : String
        /**
         * Private setters leave outside code read-only access to pointId and pointName.
         */
        private set
    // 点位名称
    var pointName
            : String? = null
        private set

    /**
     * Gson fills this field from the JSON key pointDesc, although the code and toString call it
     * taskType.
     */
    @SerializedName("pointDesc")
    private var taskType
            : String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DotDetail) return false

        if (pointId != other.pointId) return false
        if (pointName != other.pointName) return false
        return taskType == other.taskType
    }

    override fun hashCode(): Int {
        // pointId is lateinit, so hashCode, equals and toString throw if it was never assigned.
        var result = pointId.hashCode()
        result = 31 * result + (pointName?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DotDetail(pointId=$pointId, pointName=$pointName, taskType=$taskType)"
    }


}
