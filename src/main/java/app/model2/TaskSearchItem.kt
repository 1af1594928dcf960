/*
 * Serializable search entry with a fixed title and type and mutable content.
 */
package app.model2

import java.io.Serializable

data class TaskSearchItem(
    val title: String,
    var content: String,
    val type: String
) : Serializable
