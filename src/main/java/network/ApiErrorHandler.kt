/*
 * Turns a thrown request error into an ApiError with a code and a message, which ApiError can then
 * wrap as a ResponseResult with no data, optionally toasting it.
 */
package network

import retrofit2.HttpException
import java.net.SocketTimeoutException

/**
 * 请求异常转为结果：HTTP错误保留其状态码，超时为408，其他网络异常为600
 */
object ApiErrorHandler {
    /**
     * Only the exception's own type is checked, so a timeout wrapped inside another exception
     * falls through to 600.
     */
    fun handle(throwable: Throwable): ApiError = when (throwable) {
        is HttpException -> ApiError(throwable.code(), throwable.message())
        is SocketTimeoutException -> ApiError(408, "网络连接超时, 请稍后重试")
        else -> ApiError(600, "网络异常, 请稍后重试")
    }

    fun create(throwable: Throwable): ApiError = handle(throwable)
}

class ApiError(val code: Int, val message: String) {
    fun <T> toResult(): ResponseResult<T> = ResponseResult(code, message, null)

    fun <T> toResponse(): ResponseResult<T> = toResult()

    /**
     * Builds the result first, then calls that result's own toastIfNotSuccess before returning it.
     */
    fun <T> toastIfNotSuccess(): ResponseResult<T> = toResult<T>().also { it.toastIfNotSuccess() }
}
