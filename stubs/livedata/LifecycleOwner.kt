// Renamed androidx.lifecycle.LifecycleOwner, Kotlin callers.
package livedata

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
