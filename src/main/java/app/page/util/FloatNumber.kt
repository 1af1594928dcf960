/*
 * Wraps a Float and ignores defVal; intOrDefault truncates toward zero, so -1.7 gives -1.
 */
package app.page.util

class FloatNumber(val number: Float) : NumberValue<Float> {
    override fun intOrDefault(defVal: Int): Int {
        return number.toInt()
    }

    override fun floatOrDefault(defVal: Float): Float {
        return number
    }
}
