package app.draft

import java.io.Serializable

/**
 * A task form that a web page handed to submitFormData and the drafts box sends later; [content]
 * is the form as JSON (its "formData" holds the answers, images by localFilePath until uploaded).
 */
data class ScoreFeedbackRequest(
    val taskId: String? = null,
    val taskItemId: String? = null,
    var content: String = "",
) : Serializable
