/*
 * Wraps a Double and ignores defVal; intOrDefault truncates, so 2.9 gives 2.
 */
package app.page.util

class DoubleNumber(val number: Double) : NumberValue<Double> {
    override fun intOrDefault(defVal: Int): Int {
        return number.toInt()
    }

    override fun floatOrDefault(defVal: Float): Float {
        return number.toFloat()
    }
}
