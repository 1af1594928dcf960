/*
 * Serializable model of a to-do task whose private fields are read through getters, with "--"
 * shown for a missing name or route. Status codes are compared with TaskStatus and mapped to
 * colour, stage and text through WorkOrderStatusMapper. isPendingProcess combines the status,
 * processor, registration and route flags.
 */
package form2

import app.common.formatWithPattern
import app.common.parseColorOrDefault
import app.workorder4.TaskStatus
import app.workorder4.WorkOrderStatusMapper
import java.io.Serializable

/**
 * 待办任务
 */
data class TodoTask(
    private var taskId: String,
    private var taskItemId: String?,
    private var taskPointId: String,
    private var taskName: String?,// 任务名称
    private var status: Int?,// 状态
    private var beginTime: String?,// 任务开始时间
    private var overTimeInfo: TextInfo?,// 超时
    private var routeName: String?, // 所属路线
    private var taskUrl: String?, // 跳转页面链接
    private var isBelongCurrentRoute: Int, // 0：非,1:是
    private var isEdited: Int, // 是否登记 0 否；1 是
    private var buttonVal: String?,// 功能按钮：["SCAN_CODE"-扫码打卡]
    private var isProcessPerson: Int,// 是否处理人 0 否；1 是
    private var editUser: String?,// 上传人
) : Serializable {
    /**
     * 所属路线
     */
    fun getRouteDisplayName(): String {
        // Only a processing task that is off the current route gets the suffix; in every other
        // case the result is routeName, or "--" when routeName is null.
        val displayName = if (status == TaskStatus.PROCESSING.code && isBelongCurrentRoute != 1) {
            "$routeName (非当前巡检点)"
        } else {
            routeName ?: "--"
        }
        return displayName
    }

    /**
     * 开始时间
     */
    fun getBeginTimeText(): String {
        val text = formatWithPattern(beginTime, "yyyy-MM-dd HH:mm:ss")
        return text
    }

    /**
     * 逾期
     */
    fun getOverTimeText(): String? {
        // Null or empty text yields null; text "2h" becomes "(2h)".
        val text = if (overTimeInfo?.text.isNullOrEmpty()) null else "(${overTimeInfo?.text})"
        return text
    }

    /**
     * 逾期
     */
    fun getOverTimeValue(): Int {
        val text = overTimeInfo?.color.parseColorOrDefault()
        return text
    }

    /**
     * 状态
     */
    fun getStatusCode(): Int {
        // status.toString() turns a null status into the string "null" before mapping.
        val statusCode = WorkOrderStatusMapper.toColorCode(status.toString())
        return statusCode
    }

    fun getTaskName(): String = taskName ?: "--"

    fun getButtonVal(): String? = buttonVal

    fun getEditUser(): String? = editUser

    fun getTaskId() = taskId

    fun getTaskItemId() = taskItemId

    fun getTaskPointId() = taskPointId

    fun getTaskUrl() = taskUrl

    // 是否配置了扫码打卡
    fun isScanCode(): Boolean {
        // Exact, case-sensitive match on the button value.
        return buttonVal == "SCAN_CODE"
    }

    /**
     * 是否待处理
     */
    fun isPendingProcess(): Boolean {
        val edit = isEdited()
        // A task that is not processing is never pending; for a processing task, the current user
        // must be the processor and the task must be either already registered or on the current
        // route.
        if (status != TaskStatus.PROCESSING.code) return false
        if (isProcessPerson == 1) {// 处理人是本人
            return edit || isBelongCurrentRoute == 1
        }
        return false
    }

    /**
     * 是否已登记
     */
    fun isEdited(): Boolean {
        return isEdited == 1
    }

    fun getStatusText() = WorkOrderStatusMapper.getTaskStatusText(status)

    fun getStatusLevel(): Int = WorkOrderStatusMapper.toStageCode(status.toString())
}
