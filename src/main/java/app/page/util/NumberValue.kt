/*
 * Gives a uniform int and float reading of arbitrary values. wrap picks a wrapper by runtime type;
 * anything other than Int, Float or Double, such as a Long, goes to ObjectNumber, which returns
 * the caller's default.
 */
package app.page.util

interface NumberValue<out T> {
    fun intOrDefault(defVal: Int): Int
    fun floatOrDefault(defVal: Float): Float

    companion object NumberValueFactory {
        fun wrap(number: Any): NumberValue<*> {
            return when (number) {
                is Int -> IntNumber(number)
                is Float -> FloatNumber(number)
                is Double -> DoubleNumber(number)
                else -> ObjectNumber(number)
            }
        }
    }
}
