package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ResponseResult
import toast.ToastUtils2

/** Collects a request in [scope]: a refused answer shows its message, an accepted one's data goes to [onResult]. */
fun <T> Flow<ResponseResult<T>>.collectResult(scope: CoroutineScope, onResult: (T?) -> Unit = {}): Job =
    scope.launch {
        collect { if (it.isOk()) onResult(it.data) else ToastUtils2.show(it.getMessageOrDefault()) }
    }
