/*
 * Holds the path and page context that a retry card posts again.
 */
package app.page2

import java.io.Serializable

data class RetryModel(val path: String, val pageContext: Any?): Serializable
