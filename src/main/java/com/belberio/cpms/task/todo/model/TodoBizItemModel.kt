package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

/**
 * Inherited fields keep their defaults because the superclass is constructed with no arguments.
 */
@Keep
data class TodoBizItemModel(
    val submitTime: String?,
    val backlogNo: String?,
    val content: String?,
    val url: String?,
    val shopNo: String?,
    val shopName: String?,
    val overtime: String?, //超时时长
    val overtimeSeconds: Long,//超时时长
) : BasicItemModel()
