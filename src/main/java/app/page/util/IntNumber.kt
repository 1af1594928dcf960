/*
 * Wraps an Int and ignores defVal, returning the number itself or the number as a Float.
 */
package app.page.util

class IntNumber(val number: Int) : NumberValue<Int> {
    override fun intOrDefault(defVal: Int): Int {
        return number
    }

    override fun floatOrDefault(defVal: Float): Float {
        return number.toFloat()
    }
}
