// Renamed and minified kotlinx.coroutines.flow names (Kotlin callers): d_2 Flow, f_2.q flowOf, n flatMapConcat,
// v onEach; flow, flowOf, flowOn, onEach as in the real package.
package hv

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn as realFlowOn
import kotlinx.coroutines.flow.onEach as realOnEach
import kotlin.coroutines.CoroutineContext

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>

fun <T> flow(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.flow(block)

fun <T> flowOf(vararg elements: T): Flow<T> = kotlinx.coroutines.flow.flowOf(*elements)

fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> = realFlowOn(context)

fun <T> Flow<T>.onEach(action: suspend (T) -> Unit): Flow<T> = realOnEach(action)

@OptIn(FlowPreview::class)
fun <T, R> Flow<T>.n(transform: suspend (T) -> Flow<R>): Flow<R> = flatMapConcat(transform)

fun <T> Flow<T>.v(action: suspend (T) -> Unit): Flow<T> = realOnEach(action)

object f_2 {
    @JvmStatic
    fun <T> q(value: T): Flow<T> = kotlinx.coroutines.flow.flowOf(value)
}
