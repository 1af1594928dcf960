package app.page.util

import androidx.collection.ArraySet

/**
 * Each collector gets its own ArraySet unless one is passed in.
 */
class BoundSetCollector<T>(override val set: ArraySet<T> = ArraySet()) : SetCollector<T> {
    override fun add(value: T) {
        this.set.add(value)
    }
}
