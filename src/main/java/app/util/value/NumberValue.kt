/*
 * Wraps any value so callers can read it as an Int or a Float, with a fallback default.
 */
package app.util.value

interface NumberValue<T> {
    fun toInt(defVal: Int): Int
    fun toFloat(defVal: Float): Float
    companion object NumberValueFactory {
        fun of(number: Any): NumberValue<*> = wrap(number)

        fun wrap(number: Any): NumberValue<*> {
            // Only Int, Float and Double convert; anything else, such as a Long or a String,
            // becomes an ObjectValue that returns the default.
            return when (number){
                is Int -> IntValue(number)
                is Float -> FloatValue(number)
                is Double -> DoubleValue(number)
                else ->ObjectValue(number)
            }
        }

    }
}
