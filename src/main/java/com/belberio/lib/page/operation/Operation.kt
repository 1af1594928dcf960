/*
 * Gson-mapped description of a custom event: a type, a content map of business data and optional
 * report info. makeOperation turns it into an Operation2 through the shared OperationFactory
 * instance.
 */
package com.belberio.lib.page.operation

import android.text.TextUtils
import androidx.annotation.Keep
import com.belberio.lib.page.report.ReportModel
import com.google.gson.annotations.SerializedName
import operation.Operation2
import operation.OperationFactory

/**
 * 自定义事件
 */
@Keep
open class Operation constructor(
    /**
     * 跳转事件类型
     */
    @SerializedName("type") val type: String?,
    /**
     * 事件 业务数据
     */
    @SerializedName("content") val content: HashMap<String, Any?>? = null,
    @SerializedName("reportInfo") val reportInfo: ReportModel? = null
) {
    fun makeOperation(): Operation2? {
        // A null or empty type returns null without calling the factory, which is also what keeps
        // the type!! below from throwing.
        if (TextUtils.isEmpty(type)) {
            return null
        }
        return OperationFactory.instance.create(type!!, content)
    }
}
