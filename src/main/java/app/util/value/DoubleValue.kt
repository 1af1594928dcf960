/*
 * NumberValue for a Double; both conversions ignore the default, and toInt truncates, so 2.9 gives
 * 2.
 */
package app.util.value

class DoubleValue(val value: Double) : NumberValue<Double> {
    override fun toInt(defVal: Int): Int {
        return value.toInt()
    }

    override fun toFloat(defVal: Float): Float {
        return value.toFloat()
    }

}
