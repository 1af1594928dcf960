/*
 * Carries a feedback entry's url and title as a Serializable value.
 */
package feedback

import java.io.Serializable

data class FeedbackModel(val url: String, val title: String) : Serializable
