/*
 * Serializable body with a reason, work order id and optional file list.
 */
package request

import java.io.Serializable

data class AppendTraceRequest(
    private val reason: String,
    private val workOrderId: String,
    private val ossFileNameList: List<OssFileRequest>?
) : Serializable
