package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The flow with its upstream moved to the IO dispatcher. */
fun <T> flowOnDispatcher(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)

/** [flow] collected in [scope], each value handed to [response] (the call form of Flow.collect(scope)). */
fun <T> collect(flow: Flow<T>, scope: CoroutineScope, response: (T) -> Unit = {}): Job = flow.collect(scope, response)
