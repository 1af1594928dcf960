/*
 * Binds install position rows: each row's binding gets the item and this adapter's selectable flag
 * as isSelect.
 */
package device.filter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.module_device.databinding.ItemInstallPositionFilterLayoutBinding
import com.belberio.cpms.module_device.model.InstallPositionFilter
import device.network.LayoutIds
import n7.f_2

class InstallPositionFilterAdapter(val selectable: Boolean = false) :
    f_2<InstallPositionFilter, BaseDataBindingHolder<ItemInstallPositionFilterLayoutBinding>>(
        LayoutIds.itemInstallPositionFilterLayout
    ) {

    override fun e0(
        holder: BaseDataBindingHolder<ItemInstallPositionFilterLayoutBinding>,
        item: InstallPositionFilter
    ) {
        holder.dataBinding?.apply {
            this.item = item
            this.isSelect = selectable
            // Applies the bindings now rather than on the next frame, so a recycled row shows its
            // new item at once.
            this.executePendingBindings()
        }
    }
}
