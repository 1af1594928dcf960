/*
 * Binds one device row in a paged list: it fills the row's data binding, hides the selection
 * checkbox and opens the device detail route with the device id when the row is tapped. Status
 * colors and the responsible-person text are then applied through the holder by view id, using
 * values carried on the DeviceInfo model.
 */
package device.list

import android.view.View
import android.widget.TextView
import app.core.BaseItem
import app.resource.ColorRes
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_device.databinding.ItemDeviceListV2Binding
import com.belberio.lib.page.adapter.PageViewHolder
import com.mikepenz.fastadapter.adapters.ModelAdapter
import device.network.LayoutIds
import device.network.ViewIds
import form2.DeviceInfo
import location2.LocationDetailItem
import text.util.setLinkTextOrDash
import text.util.setTextOrDash
import ui.click.setDebouncedClickListener

class DeviceListItem(data: DeviceInfo) : BaseItem<DeviceInfo>(data) {
    val itemFactory = ModelAdapter(DeviceListItemFactory)
    override fun getLayoutId(): Int {
        return LayoutIds.itemDeviceListV2
    }

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.getBinding<ItemDeviceListV2Binding>()
        if (binding != null) {
            binding.item = model
            binding.checkbox.visibility = View.GONE
            // The listener is debounced, and the only data it passes to the detail route is
            // model.id.
            binding.root.setDebouncedClickListener {
                ARouter.getInstance().build("/device/go/detail")
                    .withString("deviceId", model.id)
                    .navigation()
            }
        }
        // These holder calls run even when no binding was found; the status category supplies the
        // text color and the status type supplies the background resource.
        holder.setTextColorRes(
            device.network.ViewIds.deviceStatus,
            model.equipmentStatusCategory
        )
        holder.setBackgroundResource(
            device.network.ViewIds.deviceStatus,
            model.equipmentStatusType
        )
        // A null list counts as zero, so zero or one person gets the link-styled text and two or
        // more get plain text; for example, a list of 2 people takes this first branch.
        if ((model.chargePeopleList?.size ?: 0) > 1) {
            holder.getView<TextView>(device.network.ViewIds.chargePeople).setTextOrDash(
                model.chargePeopleNames
            )
        } else {
            holder.getView<TextView>(device.network.ViewIds.chargePeople).setLinkTextOrDash(
                model.chargePeopleNames
            )
        }
        // Null or empty names take the placeholder color and anything else the normal color;
        // because this runs after the text setters, it is the last color written to that view.
        holder.setTextColorRes(
            device.network.ViewIds.chargePeople,
            if (model.chargePeopleNames.isNullOrEmpty()) app.resource.ColorRes.textPlaceholder else app.resource.ColorRes.textNormal
        )
    }

    object DeviceListItemFactory : ((Any) -> LocationDetailSimpleItem?) {
        override operator fun invoke(item: Any): LocationDetailSimpleItem? {
            return when (item) {
                is LocationDetailItem -> LocationDetailSimpleItem(item)
                else -> null
            }
        }
    }
}
