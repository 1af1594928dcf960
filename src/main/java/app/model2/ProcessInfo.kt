/*
 * Process step with its times and a string task type; null or any value other than "1" or "2"
 * makes both checks false.
 */
package app.model2

import java.io.Serializable

data class ProcessInfo(
    var completeTime: String? = null,
    var taskTypeDesc: String? = null,
    var taskType: String? = null,
    var applyTime: String? = null) : Serializable {

    fun isTaskTypeOne(): Boolean = this.taskType == "1"
    fun isTaskTypeTwo(): Boolean = this.taskType == "2"
}
