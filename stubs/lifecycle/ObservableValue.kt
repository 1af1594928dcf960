// Renamed form of androidx.lifecycle.MutableLiveData (Kotlin callers only).
package lifecycle

typealias ObservableValue<T> = observable.ObservableValue<T>
