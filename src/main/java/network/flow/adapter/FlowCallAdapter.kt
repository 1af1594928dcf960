/*
 * Turns one Retrofit call into a cold Flow that emits a single value per collection. The flags
 * from EventInterceptor then decide whether that value stays the raw Response, becomes the body
 * alone, or becomes a ResponseResult.
 */
package network.flow.adapter

import network.ResponseResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FlowCallAdapter<R>(
    private val responseType: Type,
    private val dispatcher: CoroutineContext?,
    private val resultWrapped: Boolean,
    private val bodyOnly: Boolean
) :
    CallAdapter<R, Any?> {

    override fun adapt(originalCall: Call<R>): Any? {
        val responseFlow = flow<Response<R>> {
            val execute: Response<R> = try {
                // Cloning gives each collection a fresh request, since a Call executes only once;
                // execute blocks, which flowOn below can move off the collector's context.
                originalCall.clone().execute()
            } catch (throwable: Throwable) {
                // Failures are emitted as an error response instead of being rethrown
                errorResponse(throwable)
            }
            emit(execute)
        }
        var result: Flow<Any?> = responseFlow

        if (resultWrapped) {
            // Successes emit the body, already converted as a ResponseResult, and other responses
            // get one built from the status code and error body text.
            result = responseFlow.map { t: Response<R> ->
                if (t.isSuccessful) t.body()
                else ResponseResult(t.code(), t.errorBody()?.string(), null)
            }
        } else if (bodyOnly) {
            result = responseFlow.map { t: Response<R> -> t.body() }
        }

        // With no dispatcher, the flow runs in the collector's context.
        if (dispatcher != null) {
            result = result.flowOn(dispatcher)
        }
        return result
    }

    override fun responseType(): Type {
        return responseType
    }
}
