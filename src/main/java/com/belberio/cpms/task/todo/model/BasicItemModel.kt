package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

/**
 * Open so item models inherit these fields; every field defaults, so a no-argument constructor
 * call works.
 */
@Keep
@Suppress("MemberVisibilityCanBePrivate")
open class BasicItemModel(
    val title: String? = null, // 待办主题
    val status: Int = 0,
    val statusDesc: String? = null,
    val urgeCount: Int = 0, // 督办次数 大于0表示被督办
)
