package app.page.util

import y0.b_2

/**
 * Each collector gets its own b_2 unless one is passed in.
 */
class BoundSetCollector<T>(override val set: b_2<T> = b_2()) : SetCollector<T> {
    override fun add(value: T) {
        this.set.add(value)
    }
}
