package app.model2

/** The area of a work order: [code] as the server and the classify pages take it, [label] as shown. */
enum class OrderType(val code: Int, val label: String) {
    RENT(1, "租区"),
    PUBLIC(2, "公区");

    /** The code under the name the operation pages read. */
    val value: Int get() = code
}
