package report

import com.belberio.lib.page.report.ReportModel

/**
 * 将页面的具体实现类型 -> 页面的某些UI上报逻辑（通过实现这个接口）
 */
interface ReportListener {
    /**
     * 上报具体页面的信息
     */
    fun onReport(reportInfo: ReportModel)
}
