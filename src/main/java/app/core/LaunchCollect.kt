package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ResponseResult

/** Collects a request's responses in [scope] and hands each one's data (null when it has none) to [onData]. */
fun <T> Flow<ResponseResult<T>>.launchCollect(scope: CoroutineScope, onData: (T?) -> Unit): Job =
    scope.launch { collect { onData(it.data) } }
