/*
 * Builds the three option trees a penalty list filter shows: a request-range choice, a group of
 * status and penalty filters, and a time choice. Each tree is a root NodeModel with no context and
 * spanCount 2. Its children carry pageContextOf key/value pairs that are applied when that option
 * is picked. The companion exposes the range key and the "my_create" value, so callers can read or
 * preset the range without building the tree.
 */
package com.torrerex.tenant.list

import com.belberio.lib.common.filter.model.NodeModel
import page.context.pageContextOf
import app.penalty.ProcessStatus

class PenaltyFilterFactory {
    /**
     * Key for the time choice; unlike the range key and value, it stays private to each instance
     * and has no getter.
     */
    private val TIME_TYPE_KEY =  "timeType"
    companion object{
        private val RANGE_KEY = "penaltyQueryRange"
        private val CREATE_KEY = "my_create"
        fun getRangeKey(): String{
            return RANGE_KEY
        }
        fun getCreateKey(): String{
            return CREATE_KEY
        }
    }


    /**
     * All three options write RANGE_KEY, with an empty value for the first one. The "my_create"
     * option starts selected, so the default range equals getCreateKey().
     */
    fun buildTypeTree(): NodeModel {
        return NodeModel("全部类型", null, spanCount = 2, children =
            arrayListOf(
                NodeModel("全部类型", pageContextOf(RANGE_KEY to "")),
                NodeModel("我申请的", pageContextOf(RANGE_KEY to CREATE_KEY), selected = true),
                NodeModel("我的在管店", pageContextOf(RANGE_KEY to "my_manage"))
            )
        )
    }
    /**
     * Each of the three groups starts with an option that has an empty context and starts
     * selected, so a fresh filter sets none of processStatus, processingProgressStatus or
     * isPenalty. Every other option sets exactly one key; the status codes come from
     * ProcessStatus.
     */
    fun buildFilterTree(): NodeModel {
        return NodeModel("类型筛选", null, spanCount = 2, children =
            arrayListOf(
                NodeModel("单据状态", null, 104, 4, arrayListOf(
                    NodeModel("全部", pageContextOf(), 10001, selected = true),
                    NodeModel("审批中",pageContextOf("processStatus" to ProcessStatus.STATUS_PROCESSING.code), 10001),
                    NodeModel("审批通过",pageContextOf("processStatus" to ProcessStatus.STATUS_COMPLETED.code), 10001),
                    NodeModel("已驳回", pageContextOf("processStatus" to ProcessStatus.STATUS_RETURNED.code), 10001),
                    NodeModel("审批不通过",pageContextOf("processStatus" to ProcessStatus.STATUS_DELETED.code), 10001))
                    ),
                NodeModel("处理状态", null, 104, 4, arrayListOf(
                    NodeModel("全部", pageContextOf(), 10001, selected = true),
                    NodeModel("未处理",pageContextOf("processingProgressStatus" to "unprocessed"), 10001),
                    NodeModel("已处理-已支付",pageContextOf("processingProgressStatus" to "processedPaid"), 10001),
                    NodeModel("已处理-未支付", pageContextOf("processingProgressStatus" to "processedNotPaid"), 10001))
                ),
                NodeModel("是否罚款", null, 104, 4, arrayListOf(
                    NodeModel("全部", pageContextOf(), 10001, selected = true),
                    NodeModel("是",pageContextOf("isPenalty" to "Y"), 10001),
                    NodeModel("否",pageContextOf("isPenalty" to "N"), 10001))
                )
                )
        )
    }

    /**
     * The first option has a null context rather than an empty one. Only the second option sets
     * TIME_TYPE_KEY, to "TIME_FILTER".
     */
    fun buildTimeTree(): NodeModel {
        return NodeModel("全部时间", null, spanCount = 2, children =
            arrayListOf(
                NodeModel("全部时间", null, selected = true),
                NodeModel("筛选时间", pageContextOf(TIME_TYPE_KEY to "TIME_FILTER"))
            )
        )
    }

}
