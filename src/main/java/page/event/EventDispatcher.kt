/*
 * Keeps listener and interceptor lambdas in ArraySets and delivers each dispatched event to every
 * listener unless an interceptor claims it.
 */
package page.event

import androidx.collection.ArraySet

class EventDispatcher {
    val listeners = ArraySet<(BaseEvent) -> Unit>()
    var enabled = false
    val interceptors = ArraySet<(BaseEvent) -> Boolean>()

    fun addListener(observer: (BaseEvent) -> Unit) {
        listeners += observer
    }

    // An interceptor returning true stops delivery to the listeners
    fun dispatch(event: BaseEvent) {
        // find stops at the first interceptor returning true, so later ones are not consulted.
        val interceptor = interceptors.find {
            it(event)
        }
        if (interceptor != null) {
            return
        }
        listeners.forEach {
            it(event)
        }
    }
}
