package workorder

import app.model2.OrderType
import app.model2.WorkOrderDetail
import app.model2.resolveOrderType

/** The operation pages' name for a work order's area type. */
typealias WorkOrderType = OrderType

/** The operation pages' name for WorkOrderButtons' resolveOrderType. */
fun WorkOrderDetail?.workOrderType(): OrderType = resolveOrderType()
