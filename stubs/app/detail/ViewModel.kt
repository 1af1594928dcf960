// Renamed androidx.lifecycle.ViewModel, Kotlin callers.
package app.detail

typealias ViewModel = androidx.lifecycle.ViewModel
