package app.draft

import java.io.Serializable

/** An uploaded picture as a work-order request carries it. */
data class AttachmentRequest(
    val attachmentName: String = "",
    val attachmentUrl: String = "",
    val ossType: String? = null,
) : Serializable
