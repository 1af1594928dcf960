/*
 * Carries an error code and message, and can be stored as a serializable extra.
 */
package app.page3

import java.io.Serializable

data class PageErrorModel (
    val code: Int,
    val message: String
) : Serializable
