package app.remote

import java.io.Serializable

/** One point marked for offline work (OfflineTaskActivity's switch): the point's id and its type. */
data class OfflineTaskRequest(val businessId: String, val businessType: String) : Serializable
