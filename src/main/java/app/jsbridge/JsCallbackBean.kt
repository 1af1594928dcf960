/*
 * Builds JSON response strings from a code, a message and an optional payload, creating a fresh
 * Gson for each call.
 */
package app.jsbridge

import com.google.gson.Gson
import java.io.Serializable

data class JsCallbackBean(
    var code: Int,
    var msg: String,
    var data: Any? = null
): Serializable{

    companion object{
        fun buildResponse(code: Int, msg: String): String {
            // data stays null, and Gson leaves null fields out by default.
            val response = JsCallbackBean(code = code, msg = msg)
            return Gson().toJson(response)
        }

        /**
         * Code 0 with message ok means success; the other helpers use 1, 2, 3 and -1.
         */
        fun success(data: Any? = null): String {
            return Gson().toJson(JsCallbackBean(0, "ok", data))
        }

        fun failure(msg: String): String {
            return buildResponse(1, msg)
        }

        /**
         * Same code 1 as failure, but with a default message.
         */
        fun error(msg: String = "操作失败"): String {
            return buildResponse(1, msg)
        }

        fun paramError(msg: String = "参数错误"): String {
            return buildResponse(2, msg)
        }

        fun networkError(msg: String = "网络异常，请稍后再试"): String {
            return buildResponse(3, msg)
        }

        fun cancelled(msg: String = "操作被取消"): String {
            return buildResponse(-1, msg)
        }
    }
}
