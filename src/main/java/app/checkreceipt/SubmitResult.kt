/*
 * Carries the outcome of a submit call. convert rebuilds it from any object by turning it into
 * JSON and reading it back, and returns null for null input.
 */
package app.checkreceipt

import app.gson.SafeGson
import java.io.Serializable

data class SubmitResult(
    var success: Boolean = false,
    //错误提示信息
    var errorMessage: String? = null,
    //是否需要选择审批流程方案
    var needSelectApprove: Boolean = false,
    var taskID: Int = 0
) : Serializable {

    companion object SubmitResultConverter {
        fun convert(o: Any?): SubmitResult? {
            return if (o == null) {
                null
            } else SafeGson.safeGson.run {
                fromJson(toJson(o), SubmitResult::class.java)
            }
        }
    }
}
