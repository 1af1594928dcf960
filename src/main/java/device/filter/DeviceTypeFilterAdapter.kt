/*
 * Binds each device type filter into its data-binding row. Every row gets the same selected flag,
 * which is fixed when the adapter is constructed.
 */
package device.filter

import n7.f_2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.module_device.R
import com.belberio.cpms.module_device.databinding.ItemDeviceTypeFilterLayoutBinding
import com.belberio.cpms.module_device.model.DeviceTypeFilter

class DeviceTypeFilterAdapter(private val selected: Boolean = false) : f_2<DeviceTypeFilter, BaseDataBindingHolder<ItemDeviceTypeFilterLayoutBinding>>(R.layout.item_device_type_filter_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemDeviceTypeFilterLayoutBinding>, item: DeviceTypeFilter) {
        val b = holder.dataBinding
        // A holder without a data binding leaves its row unbound.
        b ?: return
        b.item = item
        b.isSelect = selected
        // Applies the item and the flag at once, so a recycled row does not briefly show its
        // previous values.
        b.executePendingBindings()
    }
}
