package app.event

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The live value behind each subject of the EventBus; observers get the latest event. An event posted off the main
 * thread (CommunityService posts from its IO coroutine) is handed to the main thread.
 */
open class LiveEventSource<T> : MutableLiveData<T>() {
    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
