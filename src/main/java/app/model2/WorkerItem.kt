/*
 * Serializable worker list row with a display index, ids, name and phone.
 */
package app.model2

import java.io.Serializable

data class WorkerItem(
    var index: Int,
    var constructionWorkerId: String,
    var licenseApplicationId: String,
    var workerName: String,
    var workerPhone: String
) : Serializable
