// Minified kotlinx.coroutines.flow.Flow (b_2), Kotlin callers.
package rd

typealias b_2<T> = kotlinx.coroutines.flow.Flow<T>
