package app.remote

import java.io.Serializable

/** A point marked for offline work: the point's id and its point type (OfflineTaskActivity). */
data class OfflineTaskRequest(
    val businessId: String,
    val businessType: String,
) : Serializable
