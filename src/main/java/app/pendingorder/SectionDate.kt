/*
 * Serializable pair of a section title and its date text.
 */
package app.pendingorder

import java.io.Serializable

data class SectionDate(
    val title: String?, val date: String?
) : Serializable
