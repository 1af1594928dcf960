// Renamed kotlinx.coroutines.flow.Flow, Kotlin callers.
package stream

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
