/*
 * Holds one wheel entry, a number plus a suffix shown together as its label: value 3 with text 月
 * gives "3月". Equality and hashing compare both fields, so two entries with the same pair match as
 * list elements or map keys.
 */
package app.monthwheel2

import wheelitem.WheelItem
import java.io.Serializable

class MonthNodeModel(private val value: Int, private val text: String) : WheelItem, Serializable {
    override fun getLabel(): String = "$value$text"

    fun getValue(): Int = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthNodeModel) return false

        if (value != other.value) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonthNodeModel(value=$value, text=$text)"
    }
}
