/*
 * Serializable data for a hint dialog; all three fields are required and non-null.
 */
package form2

import java.io.Serializable

data class HintDialogData(
    val title: String,
    val tips: String,
    val saveKey: String
) : Serializable
