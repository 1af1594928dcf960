/*
 * Serializable tab description holding a type and title, with defaults for the page context, the
 * id "refresh", the path and an empty event code.
 */
package com.belberio.cpms.task.todo.tab

import androidx.annotation.Keep
import java.io.Serializable
import page.context.createPageContext

@Keep
data class TodoTabModel(
    val type: String,
    val title: String,
    val pageContext: HashMap<String, Any> = createPageContext(),
    val id: String = "refresh",
    val path: String = "/todo/go/list",
    val eventCode: String = ""
) : Serializable
