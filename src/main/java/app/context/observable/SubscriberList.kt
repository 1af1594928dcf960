/*
 * Keeps subscribers in an ArraySet, so registering the same instance twice is ignored, and
 * dispatch calls each subscriber once per value.
 */
package app.context.observable

import androidx.collection.ArraySet

class SubscriberList<T> {

    val subscribers: ArraySet<ValueSubscriber<T>> = ArraySet()

    fun dispatch(value: T) {
        for (subscriber in subscribers) {
            subscriber.onValue(value)
        }
    }

    fun register(subscriber: ValueSubscriber<T>): Boolean {
        return subscribers.add(subscriber)
    }
}
