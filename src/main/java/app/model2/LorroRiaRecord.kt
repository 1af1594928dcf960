/*
 * Holds one plan record that Gson fills from JSON, with read-only fields and display getters that
 * show "--" when a name is missing. The companion Formatter turns the frequency type, the interval
 * and the comma-separated execute days into a Chinese schedule label. It also maps status codes to
 * color and drawable resource ids. equals and hashCode cover all twelve backing fields, so two
 * records match by content.
 */
package app.model2

import app.resource.ColorRes
import app.resource.ResourceIds
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LorroRiaRecord : Serializable {
    lateinit var planId: String
        private set
    @SerializedName("planName")
    private var rawPlanName: String? = null
    var status: Int = 0
        private set
    lateinit var statusName: String
        private set
    /**
     * Only equals, hashCode and toString read this field, so those calls throw
     * UninitializedPropertyAccessException if it, planId or statusName was never set.
     */
    private lateinit var jobTypeId: String
    @SerializedName("jobTypeDesc")
    private var rawJobTypeDesc: String? = null
    private var frequencyType: Int? = null
    private var frequency: Int? = null
    /**
     * Holds comma-separated day numbers, such as "1,3", which are passed to
     * Formatter.buildFrequencyText.
     */
    private var executeDay: String? = null
    private var taskType: Int? = null
    @SerializedName("taskTypeName")
    private var rawTaskTypeName: String? = null
    private var planType: Int? = null

    val jobTypeDesc: String
        get() = rawJobTypeDesc ?: "--"

    /**
     * Returns true when planType is 2 or frequencyType is 1; buildFrequencyText has no branch for
     * frequencyType 1, so such records show "--" as frequencyText.
     */
    fun isPeriodic(): Boolean = planType == 2 || frequencyType == 1

    val planName: String
        get() = rawPlanName ?: "--"

    val taskTypeName: String
        get() = rawTaskTypeName ?: "--"

    /**
     * Is recomputed on every access from the three frequency fields.
     */
    val frequencyText: String
        get() = Formatter.buildFrequencyText(frequencyType, frequency, executeDay)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorroRiaRecord) return false
        // Compares the raw nullable fields rather than the "--" getters, so a null name and a
        // literal "--" name are not equal.
        if (planId != other.planId) return false
        if (rawPlanName != other.rawPlanName) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (jobTypeId != other.jobTypeId) return false
        if (rawJobTypeDesc != other.rawJobTypeDesc) return false
        if (frequencyType != other.frequencyType) return false
        if (frequency != other.frequency) return false
        if (executeDay != other.executeDay) return false
        if (taskType != other.taskType) return false
        if (rawTaskTypeName != other.rawTaskTypeName) return false
        if (planType != other.planType) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same twelve fields as equals, with 31 as the multiplier and 0 for nulls, so
        // equal records get equal hashes.
        var result = planId.hashCode()
        result = 31 * result + (rawPlanName?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + statusName.hashCode()
        result = 31 * result + jobTypeId.hashCode()
        result = 31 * result + (rawJobTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (frequencyType?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (executeDay?.hashCode() ?: 0)
        result = 31 * result + (taskType?.hashCode() ?: 0)
        result = 31 * result + (rawTaskTypeName?.hashCode() ?: 0)
        result = 31 * result + (planType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints raw values, so missing names appear as null rather than "--".
        return "LorroRiaRecordResp(" +
                "planId=$planId, planName=$rawPlanName, status=$status, statusName=$statusName, " +
                "jobTypeId=$jobTypeId, jobTypeDesc=$rawJobTypeDesc, frequencyType=$frequencyType, " +
                "frequency=$frequency, executeDay=$executeDay, taskType=$taskType, " +
                "taskTypeName=$rawTaskTypeName, planType=$planType)"
    }

    companion object Formatter {
        // frequencyType: 2 = every N days, 3 = every N weeks, 4 = every N months
        fun buildFrequencyText(frequencyType: Int?, frequency: Int?, executeDays: String?): String {
            // Counts the entries in executeDays; null gives 0 and "1,3,5" gives 3.
            val size = if (executeDays != null) executeDays.split(",").size else 0
            return when {
                // Type 2 with no execute days gives only the interval, so frequency 3 yields 每3天;
                // with days "1,2" it yields 2次/每3天.
                frequencyType == 2 -> {
                    if (executeDays.isNullOrEmpty()) {
                        if (frequency == null) "--" else "每${frequency}天"
                    } else if (frequency == null) {
                        "--"
                    } else {
                        "${size}次/每${frequency}天"
                    }
                }
                frequencyType == 3 -> {
                    if (executeDays.isNullOrEmpty()) {
                        if (frequency == null) "--" else "${size}次/每${frequency}周"
                    } else {
                        // Each day number goes through toWeekdayName and the results are joined
                        // with 、, so days "1,3" and frequency 2 give 2次/每2周，该周周一、周三.
                        val dayList = executeDays.split(",").joinToString("、", transform = ::toWeekdayName)
                        if (frequency == null) "--" else "${size}次/每${frequency}周，该周${dayList}"
                    }
                }
                frequencyType == 4 -> {
                    if (executeDays.isNullOrEmpty()) {
                        if (frequency == null) "--" else "${size}次/每${frequency}月"
                    } else {
                        // Month days are joined unchanged, so "5,20" with frequency 1 gives
                        // 2次/每1月，该月5、20号.
                        val dayList = executeDays.split(",").joinToString("、")
                        if (frequency == null) "--" else "${size}次/每${frequency}月，该月${dayList}号"
                    }
                }
                else -> "--"
            }
        }

        /**
         * Any value other than "1" to "7" maps to an empty string, which leaves an empty slot
         * between separators.
         */
        private fun toWeekdayName(day: String): String = when (day) {
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            "7" -> "周日"
            else -> ""
        }

        /**
         * Status "1", null and any unknown value all get the statusOne color.
         */
        fun toBackgroundRes(status: String?): Int = when (status) {
            "0" -> ColorRes.statusZero
            "2" -> ColorRes.statusTwo
            "1" -> ColorRes.statusOne
            else -> ColorRes.statusOne
        }

        /**
         * Returns drawable ids from ResourceIds; as in toBackgroundRes, a null or unknown status
         * falls back to the statusOne entry.
         */
        fun toColorRes(status: String?): Int = when (status) {
            "0" -> ResourceIds.statusZeroDrawable
            "2" -> ResourceIds.statusTwoDrawable
            "1" -> ResourceIds.statusOneDrawable
            else -> ResourceIds.statusOneDrawable
        }
    }
}
