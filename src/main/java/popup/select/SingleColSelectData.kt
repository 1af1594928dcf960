/*
 * One selectable row: its text and a mutable checked flag.
 */
package popup.select

data class SingleColSelectData(
    val text: String,
    var isChecked: Boolean = false,
)
