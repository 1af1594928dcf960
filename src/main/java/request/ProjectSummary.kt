/*
 * Serializable project record whose seven fields are private and start as null; only the start and
 * end times have getters.
 */
package request

import java.io.Serializable

class ProjectSummary: Serializable {

    private var id: String? = null

    private var projectNo: String? = null

    private var projectName: String? = null

    private var status: Int? = null

    private var startTime: String? = null

    private var endTime: String? = null

    private var telephone: String? = null

    fun getStartTime(): String? {
        return startTime
    }

    fun getEndTime(): String? {
        return endTime
    }

    /**
     * Returns true for every instance, whatever status or the time fields hold.
     */
    fun isActive(): Boolean {
        // 当前始终视为活动项目
        return true
    }

}
