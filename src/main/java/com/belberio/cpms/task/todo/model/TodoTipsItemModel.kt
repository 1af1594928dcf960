package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

@Keep
data class TodoTipsItemModel(
    val tipText: String,
    @TipsStyle val style: Int,
    val router: String? = null
) : BasicItemModel()
