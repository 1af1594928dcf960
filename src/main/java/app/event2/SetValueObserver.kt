/*
 * Relays each received value into its owner's setValue, so one event can drive another.
 */
package app.event2

class SetValueObserver<T>(val owner: StickyEvent<T>): Observer<T> {
    override fun onChanged(value: T) {
        owner.setValue(value)
    }
}
