/*
 * Stands in for the debug tool with fixed results: every query returns false or an empty
 * collection, and every action does nothing. Only the three mutable properties hold state, which
 * callers may set and read.
 */
package com.belberio.lib.debug

import com.belberio.lib.debug.model.DebugModel
import okhttp3.Interceptor

object DebugToolInit {
    var larkReportUrl: String? = null
    const val URL_DEBUG_TOOL = "/debug/activity/go/main"
    var getBasicInfo: (() -> String)? = null
    val startUpTraceData = HashMap<String, String>()

    fun getSlowStack(): Map<Long, String> = emptyMap()

    fun reportMonitorEnabled(): Boolean = false

    fun init(): Boolean = false

    fun interceptors(): List<Interceptor> = emptyList()

    fun starDebugTool() {
    }

    fun addDebugModels(list: List<DebugModel>) {
    }

    fun privacyAgreementCheck() {
    }

    fun privacyAgreementUnCheck() {
    }

    fun addReportToMonitor(report: String) {
    }
}
