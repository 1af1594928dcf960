package app.event

import androidx.lifecycle.MutableLiveData

/** The live value behind each subject of the EventBus; observers get the latest event. */
typealias LiveEventSource<T> = MutableLiveData<T>
