/*
 * Immutable, serializable UI state for a rank entry: selection, visibility and texts.
 */
package app.menu.button

import java.io.Serializable

data class RankViewState(
    val selected: Boolean = false,
    val visible: Boolean = false,
    val content: String? = null,
    val rankText: String? = null,
) : Serializable
