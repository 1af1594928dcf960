package form2

import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingCard
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.ItemBottomSheetDeviceBinding
import ui.click.setDebouncedClickListener
import util.DeviceUtils

class DeviceStatusItem(
    data: DeviceDetail,
    private val confirmAction: (DeviceDetail) -> Unit
) :
    BaseBindingCard<DeviceDetail, ItemBottomSheetDeviceBinding>(data) {

    override fun bind(
        binding: ItemBottomSheetDeviceBinding,
        payloads: List<Any>
    ) {
        binding.tvDeviceName.text = data.equipmentName
        binding.tvDeviceNumber.text = data.equipmentNo
        if (data.getEditIconRes() != null) {
            // Icon goes at the end (right) of the status text; cleared when not provided, so a
            // recycled view does not keep an earlier icon.
            binding.tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.getEditIconRes()!!, 0)
        } else {
            binding.tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.tvDeviceStatus.text = getStatusText(data.equipmentStatus)
        data.getStatusBackground()?.let {
            binding.tvDeviceStatus.background = it
        }
        binding.tvDeviceStatus.setTextColor(data.getStatusTextColor())
        // Assumes the card sits directly in a RecyclerView; the cast fails otherwise.
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        // The first card gets a larger top gap (20dp vs 14dp) to separate it from the header.
        if (data.isFirst) {
            params.topMargin = DeviceUtils.dp2px(Utils.getApp(), 20f)
        } else {
            params.topMargin = DeviceUtils.dp2px(Utils.getApp(), 14f)
        }
        binding.root.layoutParams = params
        // Only editable cards open the picker; non-editable ones clear any listener set on a
        // recycled view.
        if (data.canEdit) {
            binding.tvDeviceStatus.setDebouncedClickListener {
                DeviceStatusPicker.showStatusSheet(data, confirmAction)
            }
        } else {
            binding.tvDeviceStatus.setOnClickListener(null)
        }
    }
}
