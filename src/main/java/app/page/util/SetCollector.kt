/*
 * Contract for adding values to a collector and reading them back as a read-only Set.
 */
package app.page.util

interface SetCollector<T> {
    val set: Set<T>

    fun add(value: T)
}
