// Renamed form of androidx.lifecycle.MutableLiveData (Kotlin callers only).
package viewmodel

typealias ObservableValue<T> = observable.ObservableValue<T>
