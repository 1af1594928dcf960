/*
 * Mutable, Serializable holder with the same JSON keys and fields as ObnoRexContent, minus
 * isPlanWithoutRoute and the derived getters.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except workOrderId, taskId and statusDesc has a default.
 */
data class ObnoRexContentV2(
    var workOrderId: String,

    var taskId: String,

    var routeName: String? = null,

    var status: Int = 0,

    var statusDesc: String,

    var planDesc: String? = null,

    @SerializedName("routeNum")
    var totalLocationCount: Int = 0,

    @SerializedName("finishRouteNum")
    var finishCount: Int = 0,

    @SerializedName("errorNum")
    var exceptionCount: Int = 0,

    var warnTimeInfo: TextInfo? = null,

    @SerializedName("taskTime")
    var taskCreateTime: String? = null,

    var applyType: String? = null,

    var resultConfirm: String? = null,
) : Serializable
