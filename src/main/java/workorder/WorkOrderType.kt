package workorder

import app.model2.OrderType
import app.model2.WorkOrderDetail

/** The operation pages' name for a work order's area type. */
typealias WorkOrderType = OrderType

/** Code 2 is PUBLIC; code 1, any other code and a missing detail are RENT (as WorkOrderButtons' resolveOrderType). */
fun WorkOrderDetail?.workOrderType(): OrderType = if (this?.getAreaType() == OrderType.PUBLIC.value) OrderType.PUBLIC else OrderType.RENT
