// Renamed form of androidx.lifecycle.MutableLiveData (Kotlin callers only).
package app.observable

typealias ObservableValue<T> = observable.ObservableValue<T>
