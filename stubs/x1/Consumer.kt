// Minified androidx.core.util.Consumer (a_2; ResultCallback is its renamed name), Kotlin callers.
package x1

typealias a_2<T> = androidx.core.util.Consumer<T>
typealias ResultCallback<T> = androidx.core.util.Consumer<T>
