/*
 * Describes one filter group: its title, its type, a map of options, a single-choice flag and the
 * indices of the selected options.
 */
package app.task.popwindow

import java.io.Serializable

data class FilterConditionalItem(
    val title: String,
    val type: String,
    val data: Map<String, Any>,
    val singleChoice: Boolean = false,
    var selectedIndex: List<Int> = emptyList(),
) : Serializable
