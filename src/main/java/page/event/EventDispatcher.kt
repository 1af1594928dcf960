package page.event

import y0.b_2

class EventDispatcher {
    val listeners = b_2<(BaseEvent) -> Unit>()
    var enabled = false
    val interceptors = b_2<(BaseEvent) -> Boolean>()

    fun addListener(observer: (BaseEvent) -> Unit) {
        listeners += observer
    }

    // An interceptor returning true stops delivery to the listeners
    fun dispatch(event: BaseEvent) {
        // find stops at the first interceptor that returns true, so later interceptors are not
        // called.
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
