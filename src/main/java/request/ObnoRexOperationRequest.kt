/*
 * Serializable request pairing a nullable task id with an optional user id list that defaults to
 * null.
 */
package request

import java.io.Serializable

data class ObnoRexOperationRequest(val taskId: String?, val userIdList: List<String>? = null) : Serializable {
    override fun toString(): String {
        return "ObnoRexOperationRequest(taskId=$taskId, userIdList=$userIdList)"
    }
}
