package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import util.collectResult as collectResultIn

/** util's collectResult, with the request passed first. */
fun <T> collectResult(request: Flow<ResponseResult<T>>, scope: CoroutineScope, onResult: (T?) -> Unit = {}) =
    request.collectResultIn(scope, onResult)
