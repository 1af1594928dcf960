/*
 * Immutable record of nullable string fields that implements Serializable, so instances can be
 * written and restored through Java serialization.
 */
package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EhsBusinessData(
    val categoryType: String?,
    val moduleType: String?,
    val createTime: String?,
    val businessId: String?,
    val startTime: String?,
    val endTime: String?,
    val id: String?,
    val title: String?,
    val dangerDesc: String?,
    val dangerLocation: String?
) : Serializable
