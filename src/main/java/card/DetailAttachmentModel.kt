/*
 * Serializable holder for a titled list of attachment strings.
 */
package card

import java.io.Serializable

data class DetailAttachmentModel(
    var list: List<String>?,
    val detailTitle: String
) : Serializable
