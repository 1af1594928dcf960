package app.draft

import java.io.Serializable

/** One attachment of a work order request: its stored address (or file id), its name and the store it is in. */
data class AttachmentRequest(
    val attachmentUrl: String = "",
    val attachmentName: String = "",
    val ossType: String? = null
) : Serializable
