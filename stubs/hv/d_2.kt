/* Minified library name: kotlinx.coroutines.flow.Flow. */
package hv

typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>
