/*
 * A serializable pair of a nullable position id and name with value equality and a null-safe hash
 * where a null part adds 0, so PositionInfo(null, null) hashes to 0.
 */
package app.model

import java.io.Serializable

class PositionInfo(val positionId: String?, val positionName: String?) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionInfo) return false
        if (this.positionId != other.positionId) return false
        return this.positionName == other.positionName
    }

    override fun hashCode(): Int {
        var result = positionId.hashCode()
        result = 31 * result + positionName.hashCode()
        return result
    }


    override fun toString(): String {
        return "PositionInfo(positionId=$positionId, positionName=$positionName)"
    }

}
