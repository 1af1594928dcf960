/*
 * Passes a Boolean to every registered callback in the order they were added; no callback is ever
 * removed.
 */
package observer

class BoolObserverList {
    private val observers = mutableListOf<(Boolean) -> Unit>()

    fun addObserver(observer: (Boolean) -> Unit) {
        observers.add(observer)
    }

    fun notify(data: Boolean) {
        observers.forEach {
            it(data)
        }
    }
}
