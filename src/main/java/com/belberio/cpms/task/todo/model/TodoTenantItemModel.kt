package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

@Keep
data class TodoTenantItemModel(
    val tenantImproveId: String?,
    val problemTypeDesc: String?,
    val problemDesc: String?
) : BasicItemModel()
