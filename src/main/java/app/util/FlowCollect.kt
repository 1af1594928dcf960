package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Collects the flow in [scope], handing each value to [response]; the job ends with the scope. */
fun <T> Flow<T>.collect(scope: CoroutineScope, response: (T) -> Unit = {}): Job =
    scope.launch { collect { response(it) } }

/** [collect] in the called form that takes the flow first. */
@JvmName("collectFlow")
fun <T> collect(flow: Flow<T>, scope: CoroutineScope, response: (T) -> Unit = {}): Job = flow.collect(scope, response)

/** The flow with its upstream moved to [dispatcher]. */
fun <T> flowOnDispatcher(flow: Flow<T>, dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<T> = flow.flowOn(dispatcher)
