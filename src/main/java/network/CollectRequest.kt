package network

import app.core.collectDataRequest as collectDataRequestIn
import app.core.collectRequest as collectRequestIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** app.core's collectRequest, under the name the task pages import. */
fun <T> Flow<ResponseResult<T>>.collectRequest(
    scope: CoroutineScope,
    onError: ((ResponseResult<T>) -> Unit)? = { common.ToastUtils2.showToast(it.messageOrDefault) },
    collector: ((T) -> Unit)? = null,
) = collectRequestIn(scope, onError, collector)

/** app.core's collectDataRequest, under the name the task pages import. */
fun <T> Flow<ResponseResult<T>>.collectDataRequest(
    scope: CoroutineScope,
    onError: ((ResponseResult<T>) -> Unit)? = { common.ToastUtils2.showToast(it.messageOrDefault) },
    collector: ((T) -> Unit)? = null,
) = collectDataRequestIn(scope, onError, collector)
