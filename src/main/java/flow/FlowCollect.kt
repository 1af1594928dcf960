package flow

import app.util.collect as appCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The collect of app.util, under this package's name. */
@JvmName("collectFlow")
fun <T> collect(flow: Flow<T>, scope: CoroutineScope, response: (T) -> Unit = {}) = appCollect(flow, scope, response)
fun <T> Flow<T>.collect(scope: CoroutineScope, response: (T) -> Unit = {}) = appCollect(scope, response)
