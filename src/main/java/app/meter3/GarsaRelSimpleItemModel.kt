/*
 * Serializable title and description pair whose desc falls back to a placeholder, with value
 * equality on both fields.
 */
package app.meter3

import android.text.TextUtils
import java.io.Serializable

class GarsaRelSimpleItemModel(
    val title: String?,
    private val descValue: String?
) : Serializable {
    /**
     * TextUtils.isEmpty covers both null and "", so either shows "--".
     */
    val desc get() = if (!TextUtils.isEmpty(descValue)) descValue else "--"
    /**
     * Equality compares the raw descValue, not desc, so a null and an empty description are
     * unequal even though both display "--".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarsaRelSimpleItemModel) return false

        if (title != other.title) return false
        if (descValue != other.descValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (descValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarsaRelSimpleItemModel(title=$title, desc=$descValue)"
    }


}
