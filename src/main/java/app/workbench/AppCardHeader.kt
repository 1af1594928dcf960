/*
 * Serializable value holding a card header's optional title text.
 */
package app.workbench

import java.io.Serializable

data class AppCardHeader(val title: String?) : Serializable
