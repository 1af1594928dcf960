/*
 * NumberValue for an Int; both conversions ignore the default value.
 */
package app.util.value

class IntValue(val value: Int) : NumberValue<Int> {
    override fun toInt(defVal: Int): Int {
        return value
    }

    override fun toFloat(defVal: Float): Float {
        return value.toFloat()
    }
}
