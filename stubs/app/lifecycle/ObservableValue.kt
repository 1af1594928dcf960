// Renamed form of androidx.lifecycle.MutableLiveData (Kotlin callers only).
package app.lifecycle

typealias ObservableValue<T> = observable.ObservableValue<T>
