/*
 * Adapts a lambda to ValueSubscriber; each wrapper counts as a distinct set entry.
 */
package app.context.observable

class LambdaSubscriber<T>(private val action: (T) -> Unit) : ValueSubscriber<T> {
    override fun onValue(value: T) {
        action(value)
    }
}
