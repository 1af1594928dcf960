/*
 * Builds a failed Retrofit Response from a thrown error, so callers get the failure as a response
 * instead of an exception.
 */
package network.flow.adapter

import network.ApiErrorHandler
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * 请求异常时的错误响应，状态码与错误内容来自[ApiErrorHandler]
 */
internal fun <R> errorResponse(throwable: Throwable): Response<R> {
    val error = ApiErrorHandler.handle(throwable)
    // The message string becomes the error body, with no media type.
    return Response.error(error.code, error.message.toResponseBody())
}
