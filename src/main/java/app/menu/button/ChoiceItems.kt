/*
 * An option with a payload, a display name and a checked state.
 */
package app.menu.button

import java.io.Serializable

data class ChoiceItems(
    val transmitData: String,
    val name: String,
    val isChecked: Boolean = false
) : Serializable
