/*
 * Serializable text fragment with an optional tag and font color.
 */
package app.model2

import java.io.Serializable

data class Content(
    val content: String,
    val tag: String?,
    val fontColor: String?,
) : Serializable {
    /**
     * A null tag or any other tag value returns false.
     */
    fun isComment(): Boolean {
        return tag == "comment"
    }

}
