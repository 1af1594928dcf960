/*
 * Identifies one widget demo by its list position and class name. Equality and hashing cover both
 * fields, so identical pairs compare equal and hash alike.
 */
package widget

class WidgetModel(val index: Int, val className: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetModel) return false

        if (index != other.index) return false
        if (className != other.className) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + className.hashCode()
        return result
    }

    override fun toString(): String {
        return "WidgetModel(index=$index, className=$className)"
    }
}
