/*
 * Serializable body pairing one work order id with a single file.
 */
package request

import java.io.Serializable

class WorkOrderFileRequest(
    private val workOrderId: String,
    private val ossFileName: OssFileRequest,
) : Serializable
