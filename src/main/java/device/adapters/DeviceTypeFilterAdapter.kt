/*
 * Renders device type filter entries. The item's isChecked flag drives three views together: the
 * CheckedTextView state, the tick icon and the container background. Nothing here changes
 * isChecked, so a toggle must update the item and then rebind the row.
 */
package device.adapters

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resource.ColorRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.module_device.model.DeviceTypeFilter
import device.network.LayoutIds
import device.network.ViewIds
import n7.f_2

class DeviceTypeFilterAdapter : f_2<DeviceTypeFilter, BaseViewHolder>(LayoutIds.itemDeviceTypeFilter) {

    override fun convert(holder: BaseViewHolder, item: DeviceTypeFilter) {
        holder.setText(ViewIds.titleText, item.typeName)
            .getView<CheckedTextView>(ViewIds.titleText)
            .isChecked = item.isChecked

        // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when the
        // selection changes.
        holder.getView<ImageView>(ViewIds.checkedIcon)
            .visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE

        holder.getView<ConstraintLayout>(ViewIds.itemContainer).background =
            if (item.isChecked) {
                ContextCompat.getDrawable(context, ColorRes.checkedBackground)
            } else {
                ContextCompat.getDrawable(context, ColorRes.defaultBackground)
            }
    }

}
