/*
 * Describes one inspector by id, name, count and telephone, all optional strings.
 */
package app.inspect.summary

import java.io.Serializable

data class InspectorModel(
    val inspectorId: String? = null,
    val inspectorName: String? = null,
    val inspectorCount: String? = null,
    val telephone: String? = null
) : Serializable
