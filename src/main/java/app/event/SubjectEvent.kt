/*
 * Wraps one bus channel: a post sets the value directly, and removing the last observer
 * unregisters the subject from EventBus, so a later getSubject builds a new one.
 */
package app.event

import androidx.lifecycle.Observer

class SubjectEvent(private val subject: String) : LiveEventSource<ConsumableEvent>() {

    override fun removeObserver(observer: Observer<in ConsumableEvent>) {
        super.removeObserver(observer)
        // no observer
        if (!hasObservers()) {
            EventBus.removeSubject(subject)
        }
    }

    fun post(message: ConsumableEvent) {
        setValue(message)
    }
}
