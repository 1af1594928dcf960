/*
 * Serializable checkable entry; only checked can change, and it starts false.
 */
package form2

import java.io.Serializable

data class SingleCheckItem(
    val title: String,
    var checked: Boolean = false,
    val tag: String = ""
) : Serializable
