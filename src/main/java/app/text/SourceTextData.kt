/*
 * Serializable pair of optional text and route, with data-class equality.
 */
package app.text

import java.io.Serializable

data class SourceTextData(val text: String?, val route: String?) : Serializable
