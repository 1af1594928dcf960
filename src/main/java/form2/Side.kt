package form2

/**
 * The side of a TextView that a compound drawable goes on, by the value the server sends.
 */
enum class Side(val value: Int) {
    LEFT(0), TOP(1), RIGHT(2), BOTTOM(3)
}
