/*
 * Holds the latest value of a keyed event and broadcasts each new value, first to sticky observers
 * and then to ordinary subscribers. Instances are shared through a context map: getOrCreate stores
 * one per key, so callers with the same map and key get the same event. Ordinary subscribers added
 * after a value was set get it at once, unless it is null; sticky observers only hear later
 * setValue calls.
 */
package app.event2

class StickyEvent<T> private constructor(val contexts: HashMap<String, Any?>, val contextKey: String) {
    private var value: T? = null
    val subscribers: ObserverList<T> by lazy { ObserverList() }
    val stickyObservers: ObserverList<T> by lazy { ObserverList() }
    /**
     * Created once per event, so the same relay instance can be registered with other events.
     */
    val observer: SetValueObserver<T> by lazy { SetValueObserver(this) }

    fun setValue(v: T) {
        value = v
        stickyObservers.notifyObservers(v)
        subscribers.notifyObservers(v)
    }

    fun observe(subscriber: (T) -> Unit) {
        addObserver(LambdaObserver(subscriber))
    }

    /** [observe] under the name the meter cards use. */
    fun subscribe(subscriber: (T) -> Unit) = observe(subscriber)

    fun addObserver(subscriber: Observer<T>) {
        subscribers.add(subscriber)
        value?.let {
            subscriber.onChanged(it)
        }
    }

    fun observeSticky(consumer: (T) -> Unit) {
        addStickyObserver(LambdaObserver(consumer))
    }

    fun addStickyObserver(consumer: Observer<T>) {
        stickyObservers.add(consumer)
    }

    companion object {
        fun <T> getOrCreate(contexts: HashMap<String, Any?>, contextKey: String): StickyEvent<T> {
            var event = contexts[contextKey]
            if (event == null) {
                event = StickyEvent<T>(contexts, contextKey)
                contexts[contextKey] = event
            }
            return event as StickyEvent<T>
        }
    }
}
