package app.spacing

import decoration.GridItemDecoration

/**
 * The spacing of a grid group's cards; the decoration takes the column count from the grid's
 * layout manager.
 */
object GridPadding {
    fun of(spanCount: Int): GridItemDecoration = GridItemDecoration()
}
