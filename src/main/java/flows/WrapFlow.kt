package flows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** The flow with its upstream work on the IO dispatcher, collected where the caller collects. */
fun <T> Flow<T>.wrapFlow(): Flow<T> = flowOn(Dispatchers.IO)
