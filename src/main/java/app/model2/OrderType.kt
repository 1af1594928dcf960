package app.model2

/**
 * The area a work order belongs to: [value] is the detail's areaType code (1 rented area,
 * 2 public area), [label] what the detail page shows for it.
 */
enum class OrderType(val value: Int, val label: String) {
    RENT(1, "租区"),
    PUBLIC(2, "公区")
}
