package layout

/** How a card list lays its cards out: [type] 1 one under another, 2 a grid of [columnCount] columns. */
open class LayoutInfo(val type: Int, val columnCount: Int = 1)
