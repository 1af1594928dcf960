/*
 * Wraps a value of any other type; both conversions return the caller's default.
 */
package app.page.util

class ObjectNumber(val number: Any) : NumberValue<Any> {
    override fun intOrDefault(defVal: Int): Int {
        return defVal
    }

    override fun floatOrDefault(defVal: Float): Float {
        return defVal
    }
}
