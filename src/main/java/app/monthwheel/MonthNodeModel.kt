/*
 * Holds one wheel entry, a number plus a suffix text, shown as their concatenation and compared by
 * both fields.
 */
package app.monthwheel

import wheelitem.WheelItem
import java.io.Serializable

class MonthNodeModel(
    private val value: Int,
    private val text: String,
) : WheelItem, Serializable {

    /**
     * For value 3 and text 月 the label is 3月.
     */
    override fun getLabel(): String {
        return "$value$text"
    }

    fun getValue(): Int {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthNodeModel) return false

        if (value != other.value) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = value
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonthNodeModel(value=$value, text=$text)"
    }
}
