/*
 * Holds one pending work order's display text and turns its numeric status into a drawable and a
 * color. It does this through WorkOrderStatusMapper, using the resources of the view that asks.
 */
package app.pendingorder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.workorder4.WorkOrderStatusMapper
import java.io.Serializable

data class PendingOrderModel(
    val workOrderId: String?,
    val title: String?,
    private val status: Int,
    val statusDesc: String?,
    val source: String?,
    val area: String?,
    val location: String?,
    val description: String?,
    val reason: String?,
    val dates: List<SectionDate>?
) : Serializable {
    fun getStatusIcon(view: View): Drawable? {
        return ResourcesCompat.getDrawable(view.resources, WorkOrderStatusMapper.toStageCode(status.toString()), null)
    }

    fun getStatusColor(view: View): Int {
        return ResourcesCompat.getColor(view.resources, WorkOrderStatusMapper.toColorCode(status.toString()), null)
    }
}
