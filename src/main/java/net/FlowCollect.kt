package net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import util.collectResult

/** util.collectResult under the name pages import: a refused answer shows its message, an accepted one's data (maybe null) goes on. */
fun <T> Flow<ResponseResult<T>>.collectNullable(scope: CoroutineScope, onResult: (T?) -> Unit = {}) = collectResult(scope, onResult)

/** As collectNullable, but an accepted answer without data is dropped. */
fun <T> Flow<ResponseResult<T>>.collectNotNull(scope: CoroutineScope, onResult: (T) -> Unit = {}) =
    collectResult(scope) { it?.let(onResult) }
