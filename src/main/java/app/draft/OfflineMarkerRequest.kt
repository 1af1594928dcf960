/*
 * Wraps a list of offline task requests in one Serializable value, so the batch is stored or
 * passed as a single object.
 */
package app.draft

import app.remote.OfflineTaskRequest
import java.io.Serializable

data class OfflineMarkerRequest(val offlineObjectList: List<OfflineTaskRequest>) :
    Serializable
