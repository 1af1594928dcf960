/*
 * NumberValue for a Float; toInt truncates toward zero and the defaults are never used.
 */
package app.util.value

class FloatValue(val value: Float) : NumberValue<Float> {
    override fun toInt(defVal: Int): Int {
        return value.toInt()
    }

    override fun toFloat(defVal: Float): Float {
        return value
    }

}
