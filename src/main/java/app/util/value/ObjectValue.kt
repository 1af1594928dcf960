/*
 * Fallback NumberValue for other kinds; every conversion returns the caller's default.
 */
package app.util.value

class ObjectValue(val value: Any) : NumberValue<Any> {
    override fun toInt(defVal: Int): Int {
        return defVal
    }

    override fun toFloat(defVal: Float): Float {
        return defVal
    }

}
