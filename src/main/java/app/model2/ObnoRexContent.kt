/*
 * Mutable-free, Serializable holder of one work order's summary as parsed from JSON. The
 * @SerializedName keys map the JSON fields onto readable property names. The three getters compute
 * their values on each access rather than storing them.
 */
package app.model2

import app.workorder4.WorkOrderStatusMapper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObnoRexContent(
    val workOrderId: String,
    val taskId: String,
    val routeName: String?,
    val status: Int,
    val statusDesc: String,
    val planDesc: String?,
    @SerializedName("routeNum") val totalLocationCount: Int,
    @SerializedName("finishRouteNum") val finishCount: Int,
    @SerializedName("errorNum") val exceptionCount: Int,
    val warnTimeInfo: TextInfo?,
    @SerializedName("taskTime") val taskCreateTime: String?,
    val applyType: String?,
    val resultConfirm: String?,
    val isPlanWithoutRoute: Boolean = false,
) : Serializable {
    /**
     * Delegates to WorkOrderStatusMapper with both the confirm code and the status, so the label
     * can depend on either.
     */
    val resultConfirmText: String?
        get() = WorkOrderStatusMapper.getStatusLabel(resultConfirm, status)

    /**
     * False for both null and an empty string.
     */
    val hasApplyType: Boolean
        get() = !applyType.isNullOrEmpty()

    /**
     * For example, finishCount 3 and totalLocationCount 10 give "3/10". Nothing is divided, so a
     * zero total yields "0/0" without error.
     */
    val finishProgress: String
        get() = "$finishCount/$totalLocationCount"
}
