package grid

import layout.LayoutInfo

/** The grid layout of a card group: [columnCount] columns (layout type 2). */
class CardGridDecoration(type: Int, columnCount: Int) : LayoutInfo(type, columnCount)
