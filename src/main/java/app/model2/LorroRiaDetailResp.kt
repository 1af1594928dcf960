/*
 * Holds a plan's details from a response and turns them into display text. toSummary fills a
 * LorroRiaDetail header with the title, status and type fields. toDetailSections builds two
 * InfoCardData cards of label/value InfoItems. Each value comes from a small formatter method that
 * maps a numeric code to a Chinese label and falls back to "--" for null or unknown codes.
 * planType drives several of these formatters: 2 blanks the execute time, time limit and
 * issue-ahead text, and 3 swaps in the fixed start time. equals, hashCode and toString cover every
 * field declared in the class.
 */
package app.model2

import app.common.nullToDashes
import audit.InfoCardData
import audit.InfoItem
import base.BaseResp
import java.io.Serializable
import app.model2.LorroRiaRecord.Formatter

class LorroRiaDetailResp : BaseResp, Serializable {

    /**
     * 计划id
     */
    private var planId: String? = null

    /**
     * 计划名称
     */
    private var planName: String? = null

    /**
     * 计划状态
     */
    private var status: Int? = null

    /**
     * 计划状态-描述
     */
    private var statusName: String? = null

    /**
     * Shown as lorroRiaType in toSummary, falling back to "--" when null.
     */
    private var jobTypeDesc: String? = null

    /**
     * Shown as lorroRiaDesc in toSummary, falling back to "--" when null.
     */
    private var planDesc: String? = null

    /**
     * 巡检线路
     */
    private var routeName: String? = null

    /**
     * 作业顺序：
    1:有序 2:无序
     */
    private var jobSort: Int? = null

    /**
     *
     * 计划类型：
    1:周期重复 2:手动下发 3:定时下发
     */
    private var planType: Int? = null

    /**
     *
     * 有效期
     */
    private var validTime: String? = null

    /**
     *
     * 频率类型
     */
    private var frequencyType: Int? = null

    /**
     * 频率
     */
    private var frequency: Int? = null

    /**
     *
     * 执行日
     */
    private var executeDay: String? = null

    /**
     *
     * 执行时间类型：
    1：只显示开始时间
     */
    private var executeType: Int? = null

    /**
     * 计划开始时间
     */
    private var executeStartTimeString: String? = null

    /**
     * 计划结束时间
     */
    private var executeEndTime: String? = null

    /**
     *
     * 执行时间间隔类型：
    1:分钟 2:小时
     */
    private var executeIntervalType: Int? = null

    /**
     *
     * 执行时间间隔，分钟/小时
     */
    private var executeInterval: Int? = null

    /**
     *
     * 任务执行时效类型：
    1：不限时
    2：x分钟内完成
    3：x小时内完成
    4：x天内完成
     */
    private var timeRequire: Int? = null

    /**
     *
     *  任务执行时效（分钟/小时/天）
     */
    private var timeRequireNum: Int? = null

    /**
     *
     * 任务下发提前时间：
    天数（天为单位，如1天,则写1）
    或者小时（小时为单位，如1小时,则写1）
     */
    private var taskIssueTime: Int? = null

    /**
     *
     * 任务可处理人
     */
    private var handlerCandidates: List<Operator>? = null
    /**
     *
     * 任务可处理班组
     */
    private var teamCandidates: List<Teamer>? = null

    /**
     *
     * 任务类型名称
     */
    private var taskTypeName: String? = null


    /**
     * 创建人
     */
    private var creator: Operator? = null

    /**
     *
     * 创建时间
     */
    private var createTime: String? = null

    /**
     * 修改人
     */
    private var updater: Operator? = null

    /**
     *
     * 修改时间
     */
    private var updateTime: String? = null

    /**
     * 下发类型：
     * 1：提前几天
     * 其他：提前几小时
     */
    private var aheadType: String? = null

    /**
     * 是否为无巡检线路的计划
     */
    private var isPlanWithoutRoute: Boolean = false

    /**
     * 固定计划开始时间
     */
    private var fixedPlanStartTime: String? = null


    /**
     *
    1:分钟
    2:小时
     */
    fun getExecuteIntervalUnit(): String {
        // Only getExecuteTimeDesc calls this, to end its interval text, so an unknown
        // executeIntervalType yields text such as "每2--".
        return when (executeIntervalType) {
            1 -> {
                "分钟"
            }
            2 -> {
                "小时"
            }
            else -> {
                "--"
            }
        }
    }

    /**
     * The frequency text is built entirely by Formatter.buildFrequencyText from the frequency
     * type, the frequency and the execute day, with no fallback added here.
     */
    fun getFrequencyDesc() : String {
        return Formatter.buildFrequencyText(frequencyType, frequency, executeDay)
    }

    /**
     * Only codes 2 and 3 get a label, so a periodic plan (1) reads "--" here; toDetailSections
     * pairs this with getRepeatTypeDesc for plans without a route, where periodicity is shown
     * separately.
     */
    fun getSendModeDesc() : String {
        return when (planType) {
            2 -> {
                "手动下发"
            }
            3 -> {
                "定时下发"
            }
            else -> {
                "--"
            }
        }
    }

    /**
     * Teams come first, each suffixed with "班组", followed by the user names. Up to three entries
     * are joined with "、". Beyond three, only the first three are shown, plus a count suffix whose
     * unit depends on which lists contributed. For example, teams A and B plus users X, Y and Z
     * give five entries, which produce "A班组、B班组、X等5组/人".
     */
    fun getHandlerNames(handlers: List<Operator>?, teams: List<Teamer>?) : String {
        val handled = ArrayList<String>()
        teams?.let { ts ->
            ts.forEach { handled.add("${it.teamName}班组") }
        }

        // The list is typed String? because userName is read as-is, so it can hold null entries.
        val names = ArrayList<String?>()
        handlers?.let { ts ->
            ts.forEach { names.add(it.userName) }
        }

        // The concatenation keeps teams ahead of people, which decides which three entries survive
        // take(3).
        val peoples = handled + names

        if (peoples.isEmpty()) {
            return "--"
        } else if (peoples.size <= 3) {
            return peoples.joinToString("、")
        } else if (handled.isEmpty()) {
            return "${
                peoples.take(3).joinToString(
                    "、",
                    postfix = "等${peoples.size}人"
                )
            }"
        } else if (names.isEmpty()) {
            return "${peoples.take(3).joinToString("、", postfix = "等${peoples.size}组")}"
        } else {
            return "${peoples.take(3).joinToString("、", postfix = "等${peoples.size}组/人")}"
        }
    }


    /**
     *
    1:周期性重复
     */
    fun getRepeatTypeDesc(): String {
        // Any planType other than 1, including null, counts as non-repeating rather than unknown.
        return when (planType) {
            1 -> {
                "周期重复"
            }
            else -> {
                "不重复"
            }
        }
    }

    fun getPlanId(): String? {
        return planId
    }

    /**
     *
     * 计划类型：
    1:周期重复
    2:手动下发
    3:定时下发
     */
    fun getPlanTypeDesc(): String {
        // Unlike getSendModeDesc, this covers all three plan types. It is used on the with-route
        // branch of toDetailSections.
        return when (planType) {
            1 -> {
                "周期重复"
            }
            2 -> {
                "手动下发"
            }
            3 -> {
                "定时下发"
            }
            else -> {
                "--"
            }
        }
    }

    /**
     * If executeType is 1, only the start time is shown. Otherwise the text is start, end and
     * interval with its unit; for example 07:55, 21:00, interval 2 and interval type 2 give "07:55
     * - 21:00，每2小时". Each null part becomes "--".
     */
    fun getExecuteTimeDesc(): String {
        // 07:55 - 21:00，每2小时

        var time: String
        if (executeType == 1) {
            time = "${executeStartTimeString ?: "--"}"
        } else {
            time = "${executeStartTimeString ?: "--"} - ${executeEndTime ?: "--"}，每${executeInterval ?: "--"}${getExecuteIntervalUnit()}"
        }


        // This check runs after the text is built and overrides it, so a manual plan always shows
        // "--" regardless of the time fields.
        if (isManualPlan()) {
            time = "--"
        }

        return time
    }

    /**
     *
    作业顺序：
    1:有序|2:无序;
     */
    fun getJobSortDesc(): String {
        return when (jobSort) {
            1 -> {
                "有序"
            }
            2 -> {
                "无序"
            }
            else -> {
                "--"
            }
        }
    }

    fun getTaskTypeName(): String? {
        return taskTypeName
    }

    /**
     * A manual plan shows "--". Otherwise only aheadType "1" means days, and any other value,
     * including null, means hours. A null taskIssueTime prints as 0, so aheadType "1" with
     * taskIssueTime 2 gives "提前2天", while a null aheadType with a null count gives "提前0小时".
     */
    fun getAheadDesc() : String {
        return if (isManualPlan()) {
            "--"
        } else {
            if (aheadType == "1") "提前${taskIssueTime ?: 0}天" else "提前${taskIssueTime ?: 0}小时"
        }
    }

    fun getTimeRequire(): Int? {
        return timeRequire
    }

    /**
     *
    任务执行时效类型：
    1：不限时
    2：x分钟内完成
    3：x小时内完成
    4：x天内完成
     */
    fun getTimeRequireDesc(): String {
        // The manual-plan check comes first, so a manual plan shows "--" even when a time limit is
        // set.
        if (this.isManualPlan()) {
            return "--"
        }

        return when (timeRequire) {
            1 -> {
                "不限时"
            }
            // Inside let, the returns exit getTimeRequireDesc itself, not just the when branch. A
            // type from 2 to 4 with a null timeRequireNum therefore returns "--". For example,
            // type 3 with number 4 gives "限时4小时内完成".
            2 -> {
                timeRequireNum?.let {
                    return "限时${it}分钟内完成"
                } ?: return "--"

            }
            3 -> {
                timeRequireNum?.let {
                    return "限时${it}小时内完成"
                } ?: return "--"

            }
            4 -> {
                timeRequireNum?.let {
                    return "限时${it}天内完成"
                } ?: return "--"
            }
            else -> {
                "--"
            }
        }
    }

    fun getTimeRequireNum(): Int? {
        return timeRequireNum
    }

    /**
     * The manual case is plan type 2. It hides the execute time, the time limit and the
     * issue-ahead text in the detail card.
     */
    fun isManualPlan() : Boolean {
        return planType != null && planType == 2
    }

    /**
     * The unlimited case is time requirement code 1, the same code getTimeRequireDesc labels
     * "不限时".
     */
    fun isUnlimitedTime(): Boolean {
        return timeRequire != null && timeRequire == 1
    }

    /**
     * Missing title and status name become empty strings, not dashes. status is converted with
     * toString before Formatter maps it to background and text-colour resources, so a null status
     * reaches Formatter as the text "null".
     */
    fun toSummary(): LorroRiaDetail {
        return LorroRiaDetail(
            detailTitle = planName ?: "",
            statusName = statusName ?: "",
            statusBackground = Formatter.toBackgroundRes(status.toString()),
            statusTextColor = Formatter.toColorRes(status.toString()),
            lorroRiaType = jobTypeDesc ?: "--",
            lorroRiaDesc = planDesc ?: "--"
        )
    }

    /**
     * The first card is built in three steps. Its first item's label depends on
     * isPlanWithoutRoute: "作业表单" without a route, "巡检对象" with one. Then two branch-specific items
     * follow. Then eight shared items are added in a fixed order, and that order is the display
     * order.
     */
    fun toDetailSections(): List<InfoCardData> {

        val planDetailItems = listOf(
            InfoItem(if (isPlanWithoutRoute) "作业表单" else "巡检对象", routeName.nullToDashes()),
        ).let { items ->
            if (isPlanWithoutRoute) {
                // Without a route, periodicity and send mode are shown.
                items.toMutableList().apply {
                    add(InfoItem("周期性", getRepeatTypeDesc()))
                    add(InfoItem("下发规则", getSendModeDesc()))
                }
            } else {
                // With a route, job order and the full plan type are shown.
                items.toMutableList().apply {
                    add(InfoItem("作业顺序", getJobSortDesc()))
                    add(InfoItem("计划类型", getPlanTypeDesc()))
                }
            }
        }.let { items ->
            items.toMutableList().apply {
                add(InfoItem("生效时间", validTime.nullToDashes()))
                add(InfoItem("计划频次", getFrequencyDesc()))
                // Timed plans (type 3) show only fixedPlanStartTime. Every other type uses
                // getExecuteTimeDesc, which itself returns "--" for manual plans.
                add(InfoItem("开始时间", if (planType == 3) {
                    "${fixedPlanStartTime ?: "--"}"
                } else {
                    "${getExecuteTimeDesc()}"
                }))
                add(InfoItem("时效要求", getTimeRequireDesc()))
                add(InfoItem("任务下发", getAheadDesc()))
                // The candidate fields are passed in explicitly because getHandlerNames takes its
                // lists as parameters rather than reading the fields.
                add(InfoItem("可处理人", getHandlerNames(handlerCandidates, teamCandidates)))
                add(InfoItem("任务类型", taskTypeName.nullToDashes()))
            }
        }

        // Every system field, including the plan id, falls back to dashes when it is missing.
        val systemItems = listOf(
            InfoItem("计划ID", planId.nullToDashes()),
            InfoItem("创建人", creator?.userName.nullToDashes()),
            InfoItem("创建时间", createTime.nullToDashes()),
            InfoItem("修改人", updater?.userName.nullToDashes()),
            InfoItem("修改时间", updateTime.nullToDashes()),
        )


        // Card order is fixed: execution rules first, then system information.
        return listOf(
            InfoCardData("执行规则", planDetailItems),
            InfoCardData("系统消息", systemItems),
        )
    }

    /**
     * Equality compares every field declared in this class, in declaration order. The candidate
     * lists are compared with List equality, so element order matters. Any field added to the
     * class must be added here and in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorroRiaDetailResp) return false

        if (planId != other.planId) return false
        if (planName != other.planName) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        if (jobTypeDesc != other.jobTypeDesc) return false
        if (planDesc != other.planDesc) return false
        if (routeName != other.routeName) return false
        if (jobSort != other.jobSort) return false
        if (planType != other.planType) return false
        if (validTime != other.validTime) return false
        if (frequencyType != other.frequencyType) return false
        if (frequency != other.frequency) return false
        if (executeDay != other.executeDay) return false
        if (executeType != other.executeType) return false
        if (executeStartTimeString != other.executeStartTimeString) return false
        if (executeEndTime != other.executeEndTime) return false
        if (executeIntervalType != other.executeIntervalType) return false
        if (executeInterval != other.executeInterval) return false
        if (timeRequire != other.timeRequire) return false
        if (timeRequireNum != other.timeRequireNum) return false
        if (taskIssueTime != other.taskIssueTime) return false
        if (handlerCandidates != other.handlerCandidates) return false
        if (teamCandidates != other.teamCandidates) return false
        if (taskTypeName != other.taskTypeName) return false
        if (creator != other.creator) return false
        if (createTime != other.createTime) return false
        if (updater != other.updater) return false
        if (updateTime != other.updateTime) return false
        if (aheadType != other.aheadType) return false
        if (isPlanWithoutRoute != other.isPlanWithoutRoute) return false
        if (fixedPlanStartTime != other.fixedPlanStartTime) return false

        return true
    }

    /**
     * The fields are combined in the same order as in equals. The usual multiplier of 31 is used,
     * and the Boolean contributes 1 or 0.
     */
    override fun hashCode(): Int {
        // hashCode starts from planId and treats a null planId as 0, matching the null-safe
        // comparison of planId in equals.
        var result = planId?.hashCode() ?: 0
        result = 31 * result + (planName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusName?.hashCode() ?: 0)
        result = 31 * result + (jobTypeDesc?.hashCode() ?: 0)
        result = 31 * result + (planDesc?.hashCode() ?: 0)
        result = 31 * result + (routeName?.hashCode() ?: 0)
        result = 31 * result + (jobSort?.hashCode() ?: 0)
        result = 31 * result + (planType?.hashCode() ?: 0)
        result = 31 * result + (validTime?.hashCode() ?: 0)
        result = 31 * result + (frequencyType?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (executeDay?.hashCode() ?: 0)
        result = 31 * result + (executeType?.hashCode() ?: 0)
        result = 31 * result + (executeStartTimeString?.hashCode() ?: 0)
        result = 31 * result + (executeEndTime?.hashCode() ?: 0)
        result = 31 * result + (executeIntervalType?.hashCode() ?: 0)
        result = 31 * result + (executeInterval?.hashCode() ?: 0)
        result = 31 * result + (timeRequire?.hashCode() ?: 0)
        result = 31 * result + (timeRequireNum?.hashCode() ?: 0)
        result = 31 * result + (taskIssueTime?.hashCode() ?: 0)
        result = 31 * result + (handlerCandidates?.hashCode() ?: 0)
        result = 31 * result + (teamCandidates?.hashCode() ?: 0)
        result = 31 * result + (taskTypeName?.hashCode() ?: 0)
        result = 31 * result + (creator?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updater?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (aheadType?.hashCode() ?: 0)
        result = 31 * result + (if (isPlanWithoutRoute) 1 else 0)
        result = 31 * result + (fixedPlanStartTime?.hashCode() ?: 0)

        return result
    }

    /**
     * Lists out every field, with nested lists and operators printed through their own toString.
     * Null values appear as the text "null".
     */
    override fun toString(): String {
        return "LorroRiaDetailResp(" +
                "planId=$planId, " +
                "planName=$planName, " +
                "status=$status, " +
                "statusName=$statusName, " +
                "jobTypeDesc=$jobTypeDesc, " +
                "planDesc=$planDesc, " +
                "routeName=$routeName, " +
                "jobSort=$jobSort, " +
                "planType=$planType, " +
                "validTime=$validTime, " +
                "frequencyType=$frequencyType, " +
                "frequency=$frequency, " +
                "executeDay=$executeDay, " +
                "executeType=$executeType, " +
                "executeStartTimeString=$executeStartTimeString, " +
                "executeEndTime=$executeEndTime, " +
                "executeIntervalType=$executeIntervalType, " +
                "executeInterval=$executeInterval, " +
                "timeRequire=$timeRequire, " +
                "timeRequireNum=$timeRequireNum, " +
                "taskIssueTime=$taskIssueTime, " +
                "handlerCandidates=$handlerCandidates, " +
                "teamCandidates=$teamCandidates, " +
                "taskTypeName=$taskTypeName, " +
                "creator=$creator, " +
                "createTime=$createTime, " +
                "updater=$updater, " +
                "updateTime=$updateTime, " +
                "aheadType=$aheadType, " +
                "isPlanWithoutRoute=$isPlanWithoutRoute, " +
                "fixedPlanStartTime=$fixedPlanStartTime)"
    }

}
