// Renamed androidx.lifecycle.LifecycleOwner, Kotlin callers.
package app.lifecycle

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
