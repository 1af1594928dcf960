package report

import com.belberio.lib.page.report.ReportModel
import app.page.util.Registry
import app.page.util.createRegistry

/**
 * 注册中心
 * 获取单例Instance: ReportCenter.getInstance()
 *
 */
class ReportCenter : Registry<String, ReportListener> {

    companion object Companion {
        /**
         * The lazy delegate is synchronized by default, so every thread gets the same single
         * instance.
         */
        private val instanceLazy by lazy { ReportCenter() }

        fun getInstance(): ReportCenter = instanceLazy
    }

    private val store = createRegistry<String, ReportListener>()

    /**
     * 根据reportType 来取得对应的UI上报处理的接口实现类
     *
     * @param reportType 上报类型
     * @param reportInfo 上报内容
     */
    fun report(reportType: String, reportInfo: ReportModel) {
        get(reportType)?.let {
            // Nothing happens when no listener is registered for reportType.
            it.onReport(reportInfo)
        }
    }

    // Implement the Registry interface by delegating calls to the store
    override val map: Map<String, ReportListener> get() = store.map

    override fun get(key: String): ReportListener? = store.get(key)

    /**
     * Putting an existing key replaces its listener, so each report type has at most one handler.
     */
    override fun put(key: String, value: ReportListener) {
        store.put(key, value)
    }
}
