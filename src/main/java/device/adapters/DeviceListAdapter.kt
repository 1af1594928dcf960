/*
 * Binds each device row. The bound item feeds the data-binding layout, and the status tag's text
 * colour and background come straight from the item's status fields. The handler text and the
 * checkbox icon are chosen per item. Taps on the checkbox and on the handler text are reported as
 * child clicks, not row clicks, so the page listener must tell them apart by view id.
 */
package device.adapters

import android.widget.CheckBox
import android.widget.TextView
import app.resource.ColorRes
import app.resource.ResourceIds
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.module_device.databinding.ItemDeviceListV2Binding
import device.network.LayoutIds
import device.network.ViewIds
import form2.DeviceInfo
import page.base.DataBindingPageAdapter
import text.util.setLinkTextOrDash
import text.util.setTextOrDash

class DeviceListAdapter :
    DataBindingPageAdapter<ItemDeviceListV2Binding, DeviceInfo>(LayoutIds.itemDeviceListV2) {

    init {
        addChildClickViewIds(ViewIds.checkbox)
        addChildClickViewIds(ViewIds.tvHandler)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceListV2Binding>,
        item: DeviceInfo
    ) {
        holder.dataBinding?.item = item

        holder.setTextColorRes(ViewIds.tvDeviceStatus, item.equipmentStatusCategory)
            .setBackgroundResource(ViewIds.tvDeviceStatus, item.equipmentStatusType)

        val chargePeopleList = item.chargePeopleList
        val tvOwner = holder.getView<TextView>(ViewIds.tvHandler)
        // A null list counts as size 0, so only two or more people give plain text. With zero or
        // one person the names go through the link helper instead.
        if ((chargePeopleList?.size ?: 0) > 1) {
            tvOwner.setTextOrDash(item.chargePeopleNames)
        } else {
            tvOwner.setLinkTextOrDash(item.chargePeopleNames)
        }
        // Null or empty names take the empty-text colour; any other value takes the normal colour.
        val textColor = if (item.chargePeopleNames.isNullOrEmpty())
            ColorRes.emptyText else ColorRes.normalText
        holder.setTextColorRes(ViewIds.tvHandler, textColor)
        // Only the button drawable changes here; this adapter does not set the CheckBox's own
        // checked state.
        if (item.isOrigin) {
            holder.getView<CheckBox>(ViewIds.checkbox).setButtonDrawable(ResourceIds.checkboxChecked)
        } else {
            holder.getView<CheckBox>(ViewIds.checkbox).setButtonDrawable(ResourceIds.checkboxUnchecked)
        }
    }
}
