package app.model2

/** Where a server button shows (OperationButton.showArea holds the constant's name). */
enum class ButtonPlacement { OUTSIDE, INSIDE, EITHER }

/** The same placements under the name the detail models read. */
typealias ShowArea = ButtonPlacement
