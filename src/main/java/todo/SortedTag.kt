/*
 * Serializable value class holding a label key, label value and sort order.
 */
package todo

import java.io.Serializable

data class SortedTag(
    private val labelKey: String?,
    private val labelVal: Any?,
    private val sortOrder: Int
) : Serializable
