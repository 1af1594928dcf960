/*
 * Carries one user's serializable work-status record, with derived values for whether they are
 * working and for a formatted end time.
 */
package app.workstatus.model

import app.res.StringIds
import app.util.ResourceUtil
import java.io.Serializable

data class WorkStatusModel(
    val userId: String,
    //工作状态 1-工作
    val workStatus: Int,
    //是否推送
    val isPush: Int,
    //结束时间
    val endTime: String,
    val endTimeStr: String?,
    private val displayDate: String? = null,
    val displayTime: String? = null
) : Serializable {

    val isWorking: Boolean
        get() = workStatus == 1

    /**
     * Fills the endTimeFormat resource with endTimeStr, not with endTime.
     */
    val formattedEndTime: String
        get() = String.format(ResourceUtil.getString(StringIds.endTimeFormat), endTimeStr)

    companion object
}
