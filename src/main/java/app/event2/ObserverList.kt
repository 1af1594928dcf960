/*
 * Keeps a deduplicating set of observers and hands each notified value to every one.
 */
package app.event2

class ObserverList<T> {
    val observers = androidx.collection.ArraySet<Observer<T>>()

    fun notifyObservers(value: T) {
        observers.forEach {
            it.onChanged(value)
        }
    }

    fun add(subscriber: Observer<T>) = observers.add(subscriber)
}
