package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep
import kotlin.math.floor

@Keep
data class TodoPlanItemModel(
    val taskId: String?,
    val jobTypeName: String?,
    val taskNo: String?,
    val planName: String?,
    val subStatus: String?,
    // 总路线数
    val routeNum: Int,
    // 完成路线数
    val finishRouteNum: Int,
    // 异常路线数
    val errorNum: Int,
    val taskStartTime: String?,
    val taskStartTimeSeconds: Long,
    val taskEndTime: String?,
    val taskEndTimeSeconds: Long,
    // 仅判断某个巡更计划中任务为0、并且没有路线的任务
    val isPlanWithoutRoute: Boolean
) : BasicItemModel() {

    /**
     * Started means start <= now < end, with now in the units of the seconds fields.
     */
    fun isStartedJob(now: Long): Boolean = taskEndTimeSeconds > now && taskStartTimeSeconds <= now
    /**
     * A task whose end has passed is neither started nor waiting.
     */
    fun isWaitingJob(now: Long): Boolean = taskStartTimeSeconds > now

    /**
     * Floors rather than rounds: 2 of 3 routes gives 66.67, shown as "66%".
     */
    fun progressPercent() = "${floor((finishRouteNum.toFloat() / routeNum) * 100).toInt()}%"
    fun progressText() = "$finishRouteNum/$routeNum"

    fun hasEndTime() = taskEndTime != null
}
