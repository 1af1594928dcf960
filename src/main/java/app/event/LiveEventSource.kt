package app.event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The live value behind each subject of the EventBus: an observer gets the events posted after it began to observe
 * (an earlier one, kept as the value, would close a contact page opened after another was deleted). An event posted
 * off the main thread (CommunityService posts from its IO coroutine) is handed to the main thread.
 */
open class LiveEventSource<T> : MutableLiveData<T>() {
    private var sent = 0

    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) { sent++; super.setValue(value) } else postValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = sent
        super.observe(owner) { if (sent > since) observer.onChanged(it) }
    }
}
