/*
 * Keeps a registry of named SubjectEvent channels keyed by string: post and observe both go
 * through getSubject, which creates a channel on first use, and a SubjectEvent removes itself from
 * the registry once its last observer leaves.
 */
package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

object EventBus {
    /** The name most pages reach the bus under. */
    val instance: EventBus get() = this

    private val subjects = HashMap<String, SubjectEvent>()

    fun post(subject: String, message: ConsumableEvent= ConsumableEvent()) {
        getSubject(subject).post(message)
    }

    fun getSubject(subjectCode: String): SubjectEvent {
        // Reuses any existing channel, so every caller with the same code shares one subject.
        return subjects[subjectCode] ?: let {
            val subject = SubjectEvent(subjectCode)
            subjects[subjectCode] = subject
            subject
        }
    }

    fun observe(subject: String, lifecycle: LifecycleOwner, observer: Observer<ConsumableEvent>){
        try {
            getSubject(subject).observe(lifecycle, observer)
        } catch (e: IllegalArgumentException){
            e.printStackTrace()
        }
    }

    fun removeSubject(subject: String) {
        subjects.remove(subject)
    }
}
