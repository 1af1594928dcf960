/*
 * Task record response whose route counts are read from routeNum and finishRouteNum, and which
 * builds the progress and abnormal-item texts shown for the task.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LorroRiaTaskRecordResp(
    var workOrderId: String = "",
    var taskId: String = "",
    var taskNo: String = "",
    var status: Int? = null,
    var statusDesc: String? = null,
    @SerializedName("routeNum")
    var totalLocationCount: Int = 0,
    @SerializedName("finishRouteNum")
    var finishCount: Int = 0,
    private var warnTimeInfo: TextInfo? = null,
    var taskStartTime: String = "",

    private var errorNum: Int? = null
) : Serializable {

    /**
     * Returns null unless errorNum is set and positive; for example 3 gives the bracketed text
     * with 3 inserted, while 0 or null gives null.
     */
    fun getAbnormalText(): String? {
        val errorNum = this.errorNum
        if (errorNum != null && errorNum > 0){
            return String.format("（异常项：%s）", errorNum)
        }
        return null
    }

    /**
     * Formats as finished over total, for example 2 of 5 routes gives "2/5".
     */
    fun getProgressText(): String{
        return "${finishCount}/$totalLocationCount"
    }

    companion object
}
