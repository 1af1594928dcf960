/*
 * Serializable body carrying a work order id and a list of assist strings.
 */
package request

import java.io.Serializable

data class AddAssistRequest(
    private val workOrderId: String,
    private val assistList: List<String>,
) : Serializable
