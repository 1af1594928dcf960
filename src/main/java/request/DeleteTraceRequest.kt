/*
 * Serializable request body whose only field is approveId.
 */
package request

import java.io.Serializable

data class DeleteTraceRequest(
    private val approveId: String,
) : Serializable
