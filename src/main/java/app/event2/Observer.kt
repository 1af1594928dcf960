/*
 * Declares the single callback through which an observer receives each new value.
 */
package app.event2

interface Observer<T> {
    fun onChanged(value: T)
}
