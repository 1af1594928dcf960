package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

@Keep
data class TodoSelfCheckItemModel(
    val id: String?,
    val inspector: String?,
    val classifyName: String?,
    val shopName: String?
) : BasicItemModel()
