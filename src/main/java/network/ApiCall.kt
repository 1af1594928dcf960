package network

import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel

/**
 * Runs one request: a thrown error becomes an error result (toasted), and an invalid session
 * (code 100401) cancels the calling coroutine, so nothing after the call runs.
 */
suspend fun <T> apiCall(call: suspend () -> ResponseResult<T>): ResponseResult<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.d("apiCall", "request error", e)
        return ApiErrorHandler.handle(e).toastIfNotSuccess()
    }.apply {
        if (code == 100401) {
            Log.d("apiCall", "request auth invalid")
            coroutineContext.cancel()
        }
    }
}
