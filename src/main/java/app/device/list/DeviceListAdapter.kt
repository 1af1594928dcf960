/*
 * Renders one device row per DeviceInfo. convert fills a blank mode or location with the
 * placeholder, binds the item, then looks up the status text color and background drawable from
 * resource ids held on the item itself.
 */
package app.device.list

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.module_device.databinding.ItemDeviceListBinding
import device.network.LayoutIds
import form2.DeviceInfo
import page.base.DataBindingPageAdapter

class DeviceListAdapter :
    DataBindingPageAdapter<ItemDeviceListBinding, DeviceInfo>(LayoutIds.item_device_list) {
    // shown in place of missing text values
    val placeholderText = "--"
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceListBinding>, item: DeviceInfo) {
        val binding = holder.dataBinding ?: return

        // The placeholder is written back into the item rather than only into the view, so the
        // item stays changed after this row is bound.
        if (item.equipmentMode.isNullOrEmpty()) item.equipmentMode = placeholderText
        if (item.equipmentLocation.isNullOrEmpty()) item.equipmentLocation = placeholderText

        binding.item = item
        binding.statusTextColor = holder.itemView.resources.getColor(item.equipmentStatusCategory)
        binding.statusBackground = holder.itemView.resources.getDrawable(item.equipmentStatusType)
        // Applies the bindings now so the row shows the values immediately.
        binding.executePendingBindings()
    }
}
