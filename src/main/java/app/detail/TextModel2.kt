/*
 * Serializable value holder for one nullable text string, compared by content.
 */
package app.detail

import java.io.Serializable

data class TextModel2(val text: String?) : Serializable {

    override fun toString(): String = "TextModel(text=$text)"
}
