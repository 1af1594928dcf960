package flows

import app.util.collect as appCollect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The collect of app.util, under this package's name. */
fun <T> Flow<T>.collect(scope: CoroutineScope, response: (T) -> Unit = {}) = appCollect(scope, response)

/** Collects in [scope] for the flow's own side effects only. */
fun <T> Flow<T>.launchCollect(scope: CoroutineScope) = collect(scope)

/** The same collect with the flow as its first argument (the call form of the certificate page). */
@JvmName("collectFlow")
fun <T> collect(flow: Flow<T>, scope: CoroutineScope, response: (T) -> Unit = {}) = flow.appCollect(scope, response)
