// Renamed form of androidx.lifecycle.MutableLiveData (Kotlin callers only).
package observer

typealias ObservableValue<T> = observable.ObservableValue<T>
