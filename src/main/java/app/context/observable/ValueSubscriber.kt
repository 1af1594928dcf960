/*
 * Single-method callback that receives each value SubscriberList dispatches.
 */
package app.context.observable

fun interface ValueSubscriber<T> {
    fun onValue(value: T)
}
