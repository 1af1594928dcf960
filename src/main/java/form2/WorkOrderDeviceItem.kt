package form2

import android.view.View
import app.core.BaseBindingCard
import app.core.CommonUtils
import com.belberio.cpms.lib_common.databinding.ItemCreateWorkOrderDeviceBinding
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ToastDialog
import ui.click.setDebouncedClickListener

class WorkOrderDeviceItem(
    data: DeviceDetail,
    private val onDeleted: (() -> Unit)? = null,
    private val onStatusClick: ((DeviceDetail) -> Unit)? = null,
) : BaseBindingCard<DeviceDetail, ItemCreateWorkOrderDeviceBinding>(data) {

    override fun bind(
        binding: ItemCreateWorkOrderDeviceBinding,
        payloads: List<Any>
    ) {

        binding.tvDeviceName.text = data.equipmentName
        binding.tvDeviceNumber.text = data.equipmentNo

        // 来自设备页、没有删除回调或为原始设备时不显示删除按钮
        if (data.fromDevicePage || onDeleted == null || data.isOrigin) {
            binding.vDelete.visibility = View.GONE
        } else {
            binding.vDelete.visibility = View.VISIBLE
        }
        // The listener is attached even when the button is hidden; the deletion runs only after
        // the dialog is confirmed, and nothing happens when there is no current activity.
        binding.vDelete.setDebouncedClickListener {
            CommonUtils.getCurrentActivity()?.let { activity ->
                ConfirmDialog().show(activity, null, "移除该设备需要重新扫码进行关联，确定是否移除？") {
                    onDeleted?.invoke()
                    ToastDialog().show(activity, "移除成功")
                }
            }
        }

        binding.tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.getEditIconRes() ?: 0, 0)

        binding.tvDeviceStatus.setText(getStatusText(data.equipmentStatus))
        data.getStatusBackground()?.let {
            binding.tvDeviceStatus.background = it
        }
        // The status text color and icon are always applied, whereas the background changes only
        // when it is non-null and otherwise keeps the view's earlier value.
        binding.tvDeviceStatus.setTextColor(data.getStatusTextColor())

        if (data.canEdit) {
            // Without canEdit the listener is cleared, so none from an earlier binding of a
            // reused view stays in place. A missing onStatusClick becomes a no-op.
            binding.tvDeviceStatus.setDebouncedClickListener {
                DeviceStatusPicker.showStatusSheet(data, onStatusClick ?: {})
            }
        } else {
            binding.tvDeviceStatus.setOnClickListener(null)
        }
    }
}
