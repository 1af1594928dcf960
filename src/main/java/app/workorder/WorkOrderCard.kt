/*
 * Holds what a work-order header card displays: name, status and its colours, times, processor,
 * tags and urgency; the last three parameters have defaults.
 */
package app.workorder

import base.BaseResp

class WorkOrderCard(
    val tags: String?,
    val name: String?,
    val status: String?,
    val statusColor: Int?,
    val statusBackground: Int?,
    val createTime: String?,
    val createTimeSuffix: String?,
    val terminatedTime: String?,
    val processorName: CharSequence?,
    val createTimeTag: String? = null,
    val processorLabel: String? = null,
    val isUrgent: Boolean = false,
) : BaseResp
