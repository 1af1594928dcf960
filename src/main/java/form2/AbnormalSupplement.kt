/*
 * One supplementary note and its attachment list; either may be null.
 */
package form2

import java.io.Serializable

data class AbnormalSupplement(
    val text: String? = null,
    val attachmentList: List<AttachmentInfo>? = null
) :Serializable
