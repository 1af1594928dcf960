// Renamed form of androidx.lifecycle.MutableLiveData (Kotlin callers only).
package app.core

typealias ObservableValue<T> = observable.ObservableValue<T>
