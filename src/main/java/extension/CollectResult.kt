package extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import util.collectResult as collectResultIn

/** util's collectResult under this package's name. */
fun <T> Flow<ResponseResult<T>>.collectResult(scope: CoroutineScope, onResult: (T?) -> Unit = {}) =
    collectResultIn(scope, onResult)
