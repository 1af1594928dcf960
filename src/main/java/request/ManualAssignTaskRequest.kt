/*
 * Serializable parameters for manually assigning a plan: send type, start time, a time requirement
 * and an optional list of handler users.
 */
package request

import java.io.Serializable

/**
 * Defaults are sendType 1, an empty startTime, timeRequire 1 and timeRequireNum 24; handleUserList
 * stays null unless it is given.
 */
data class ManualAssignTaskRequest(
    val planId: String,
    var sendType: Int = 1,
    var startTime: String = "",
    var timeRequire: Int? = 1,
    var timeRequireNum: Int? = 24,
    var handleUserList: List<String>? = null,
) : Serializable {
    override fun toString(): String {
        return "ManualAssignTaskRequest(planId=$planId, sendType=$sendType," +
                " startTime=$startTime, " +
                "timeRequire=$timeRequire," +
                " timeRequireNum=$timeRequireNum, " +
                "handleUserList=$handleUserList)"
    }
}
