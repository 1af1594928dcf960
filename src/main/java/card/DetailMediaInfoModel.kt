/*
 * Serializable data holding an optional title and a list of attachments.
 */
package card

import form2.Attachment
import java.io.Serializable

data class DetailMediaInfoModel(
    val title: String? = null,
    val list: List<Attachment>,
) : Serializable
