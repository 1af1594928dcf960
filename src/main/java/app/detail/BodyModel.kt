/*
 * Represents a body as a title plus an optional list of content entries, and is serializable.
 * Equality, hashing and the string form all cover both fields.
 */
package app.detail

import java.io.Serializable

class BodyModel : Serializable {

    /**
     * Has no accessor outside the class, yet it still takes part in equals, hashCode and toString.
     */
    private var title: String? = null

    /**
     * 描述 Body 的内容
     * @see ContentModel
     */
    var contents: List<ContentModel>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BodyModel) return false

        if (title != other.title) return false
        // List equality compares the entries element by element in order, so it depends on
        // ContentModel.equals.
        if (contents != other.contents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (contents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BodyModel(title=$title, contents=$contents)"
    }

}
