/*
 * Sends tracking reports to listener lambdas registered by event kind. Callers reach it through
 * one lazily created shared instance.
 */
package app.report

import android.util.ArrayMap

import com.belberio.lib.page2.report.ReportModel

/**
 * 埋点上报统一调度
 */
class ReportDispatcher {

    /**
     * Keyed by "click" or "exposure". Each lambda receives the model's event id for that kind plus
     * the model's params.
     */
    val listeners = ArrayMap<String, (String, Map<String, String>?) -> Unit>()

    fun dispatchClick(reportModel: ReportModel?) {
        if (reportModel == null) return
        // Nothing is sent if the listener or the model's event id for this kind is missing. Null
        // params are passed on as they are.
        listeners["click"]?.run {
            reportModel.eventIds?.get("click")?.also { eventId ->
                invoke(eventId, reportModel.params)
            }
        }
    }

    fun dispatchExposure(reportModel: ReportModel?) {
        if (reportModel == null) return
        listeners["exposure"]?.run {
            reportModel.eventIds?.get("exposure")?.also { eventId ->
                invoke(eventId, reportModel.params)
            }
        }
    }

    companion object {
        val instance: ReportDispatcher by lazy { ReportDispatcher() }
    }
}
