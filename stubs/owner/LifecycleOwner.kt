// Renamed androidx.lifecycle.LifecycleOwner, Kotlin callers.
package owner

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
