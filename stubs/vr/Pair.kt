// Minified kotlin.Pair (n_2), Kotlin callers.
package vr

typealias n_2<A, B> = kotlin.Pair<A, B>
