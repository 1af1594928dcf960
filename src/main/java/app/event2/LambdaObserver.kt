/*
 * Adapts a plain function into an Observer by forwarding each value to it.
 */
package app.event2

class LambdaObserver<T>(val callback: (T) -> Unit): Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
