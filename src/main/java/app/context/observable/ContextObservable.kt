/*
 * Keeps one current value per key of a shared map and pushes changes to subscribers. getOrCreate
 * stores the instance in that map, so callers using the same map and key share it. updateValue
 * notifies only on a real change, and the replay methods also hand a new subscriber the current
 * value at once.
 */
package app.context.observable

import app.page.PageLog

class ContextObservable<T> private constructor(
    private val contexts: HashMap<String, Any?>,
    private val contextKey: String
) {
    private var currentValue: T? = null

    fun getValue(): T? {
        return currentValue
    }

    private val subject by lazy {
        SubscriberList<T>()
    }

    fun tryEmit(v: T): Boolean {
        // When v equals the current value, updateValue logs and returns false, and v is then
        // dispatched here anyway, so tryEmit always notifies and always returns true.
        if (!updateValue(v)) {
            subject.dispatch(v)
        }
        return true
    }

    fun updateValue(v: T): Boolean {
        // Compared with equals, starting from null: for example, "a" then "a" logs a warning and
        // returns false with no dispatch.
        if (currentValue == v) {
            PageLog.warn("EventObservable", "tryEmit Failed. The value has not been changed. $v")
            return false
        }
        currentValue = v
        subject.dispatch(v)

        return true
    }

    fun addSubscriberAndReplay(subscriber: ValueSubscriber<T>) {
        subject.register(subscriber)
        // Replays only a non-null current value, and it does so even when the subscriber was
        // already registered.
        currentValue?.let {
            subscriber.onValue(it)
        }
    }

    fun subscribeAndReplay(subscriber: (T)->Unit) {
        addSubscriberAndReplay(LambdaSubscriber(subscriber))
    }

    fun observe(consumer: (T)->Unit) {
        addSubscriber(LambdaSubscriber(consumer))
    }

    fun addSubscriber(consumer: ValueSubscriber<T>) {
        subject.register(consumer)
    }



    companion object {
        fun <T> getOrCreate(contexts: HashMap<String, Any?>, contextKey: String): ContextObservable<T> {
            var obj = contexts[contextKey]
            if (obj == null) {
                obj = ContextObservable<T>(contexts, contextKey)
                contexts[contextKey] = obj
            }
            // The cast checks only the class, so asking for a different T on the same key is not
            // caught here.
            @Suppress("UNCHECKED_CAST")
            return obj as ContextObservable<T>
        }
    }
}
