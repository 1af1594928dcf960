package app.decoration

import decoration.GridItemDecoration

/** Makes the decoration that spaces a card group by its page layout. */
object Decoration {
    fun create(): GridItemDecoration = GridItemDecoration()
}
