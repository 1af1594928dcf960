/*
 * Report payload holding params, event ids and an id. Each report method passes this whole model
 * to ReportCenter's shared instance, tagged "click" or "exposure".
 */
package com.belberio.lib.page.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import report.ReportCenter

/**
 * 上报事件 model
 */
@Keep
open class ReportModel(
    @SerializedName("params") val params: HashMap<String, String>? = null,
    @SerializedName("eventIds") val eventIds: EventIds? = null,
    @SerializedName("") val id: String? = null
) {

    fun reportClick() {
        ReportCenter.getInstance().report("click", this)
    }

    fun reportExposure() {
        ReportCenter.getInstance().report("exposure", this)
    }
}
