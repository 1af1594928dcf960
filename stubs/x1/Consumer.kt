// Minified androidx.core.util.Consumer (a_2), Kotlin callers.
package x1

typealias a_2<T> = androidx.core.util.Consumer<T>
