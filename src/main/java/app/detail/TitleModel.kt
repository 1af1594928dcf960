/*
 * Serializable value holder for one nullable title string, compared by content.
 */
package app.detail

import java.io.Serializable

data class TitleModel(val title: String?) : Serializable {

}
