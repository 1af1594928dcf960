/*
 * A value object passed to the page-selected callback. It carries the pager position and the
 * selected lifecycle page, which is null when that card is not one. Equality and hashing use both
 * fields.
 */
package app.page

import java.io.Serializable

class PagerInfo(val position: Int, private val pager: LifecycleCardViewModel<*>?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerInfo) return false

        if (position != other.position) return false
        // Pages are compared with their own equals.
        if (pager != other.pager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        // A null page adds 0, so for position 2 and no page the hash is 62.
        result = 31 * result + (pager?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PagerInfo(position=$position, pager=$pager)"
    }
}
