package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Collects the flow in [scope], handing each value to [response]; the job ends with the scope. */
fun <T> Flow<T>.collect(scope: CoroutineScope, response: (T) -> Unit = {}): Job =
    scope.launch { collect { response(it) } }
