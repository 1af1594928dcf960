/*
 * Header item data with a drawable resource id, a nullable title and phase start time, and
 * defaulted time-format settings.
 */
package com.belberio.cpms.task.todo.card.item

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class TodoHeaderCardModel(
    @DrawableRes
    val icon: Int,
    val title: String?,
    val phaseStartTime: String?,
    val formatTime: String = "yyyy-MM-dd HH:mm:ss",
    val formatTimeSimple: Boolean = false, // 简化显示，不显示时分秒
)
