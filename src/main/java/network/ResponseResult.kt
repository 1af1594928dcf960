package network

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import util.ToastUtils2

/**
 * HTTP请求结果封装
 *
 * - 200/0 请求成功/返回正常
 * - 其他 请求/返回失败
 *
 * @property code 状态码
 * @property message 返回内容
 * @property data 泛型实体(具体实体自己规定)
 */
data class ResponseResult<T>(
    @SerializedName("code") var code: Int = -1,
    @SerializedName("msg") var message: String? = "",
    @SerializedName("data") var data: T? = null,
) : Serializable {

    /** The server's detail of a failure, shown under its message. */
    @SerializedName("errorInfo") var errorInfo: String? = null

    /** Set once a failure has been shown where it happened, so it is not toasted again. */
    @Transient var handled: Boolean = false

    fun markHandled() {
        handled = true
    }

    fun toastIfNotSuccess() {
        // This also shows a toast when the code is ok but data is null.
        if (!isOkWithData() && !handled) {
            ToastUtils2.show(message)
        }
    }

    fun toastIfNotOk() {
        if (!isOk() && !handled) {
            ToastUtils2.show(message)
        }

    }

    fun getMessageOrDefault(): String =
        if (message.isNullOrEmpty()) "网络异常, 请稍后重试" else message!!

    fun isAuthError(): Boolean = code == 4000 || code == 4080

    /**
     * A missing code keeps the default -1, which counts as a failure.
     */
    fun isOk(): Boolean = code == 200 || code == 0

    fun isOkWithData(): Boolean = isOk() && data != null

    fun isSuccess(): Boolean = isOk()

    // The same checks in property form, as many callers read them.
    val isOk: Boolean @JvmName("isOkValue") get() = isOk()
    val isOkWithData: Boolean @JvmName("isOkWithDataValue") get() = isOkWithData()
    val isAuthError: Boolean @JvmName("isAuthErrorValue") get() = isAuthError()
    val messageOrDefault: String @JvmName("messageOrDefaultValue") get() = getMessageOrDefault()

    // fromCache
    fun markCachedFallback(show: Boolean = true) {
        // This overwrites the server's code and message, so isOk is true afterward no matter what
        // came back.
        code = 200
        message = "ok"
        if (show) {
            ToastUtils2.show("当前无网络，已缓存的数据并非最新")
        }
    }

    fun toResult(): Result<T> {
        // A response with an ok code but null data still becomes a failure, carrying the possibly
        // null message.
        return if (isOkWithData()) Result.success(data!!) else Result.failure(
            IllegalArgumentException(
                message
            )
        )
    }
}
