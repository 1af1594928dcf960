package app.draft

import java.io.Serializable

/** A plan task's form answer kept in the draft box: the task item and the form's JSON content. */
data class ScoreFeedbackRequest(val taskItemId: String? = null, var content: String = "") : Serializable
