/*
 * Serializable close request holding exception ids, an approval comment and a task item id, each
 * null by default.
 */
package request

import java.io.Serializable

data class ObnoRexExceptionsCloseRequest(
    val exceptionIdList: List<String>? = null,
    val approveComment: String? = null,
    val taskItemId: String? = null
) : Serializable {
    override fun toString(): String {
        return "ObnoRexExceptionsCloseRequest(exceptionIdList=$exceptionIdList, approveComment=$approveComment, taskItemId=$taskItemId)"
    }
}
