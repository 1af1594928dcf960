/*
 * Immutable divider item holding only an isShow flag; @Keep keeps it through shrinking.
 */
package com.belberio.cpms.task.todo.card.item

import androidx.annotation.Keep

@Keep
data class TodoDividerCardModel(
    val isShow: Boolean
)
