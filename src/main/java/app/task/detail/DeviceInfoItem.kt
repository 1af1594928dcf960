/*
 * Lists a work order's equipment as card type 5 and, when any entry is editable, offers a bottom
 * sheet for changing equipment statuses. Each bind rebuilds a read-only device list from
 * getEquipmentInfoList(). A debounced click opens the sheet with freshly converted entries. On
 * confirmation the sheet's entries are matched by id against the work order's own list, so
 * confirmAction receives requests only for devices whose status changed.
 */
package app.task.detail

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseBindingCard
import app.core.CommonUtils
import app.model2.WorkOrderDetail
import com.belberio.cpms.task.databinding.CardDeviceInfoBinding
import com.belberio.lib.common.view.BottomListSheet
import form2.DeviceDetail
import form2.DeviceStatusItem
import form2.UpdateEquipmentInfoRequest
import form2.WorkOrderDeviceItem
import ui.click.setDebouncedClickListener
import up.b_2
import vp.c_2

class DeviceInfoItem(data: WorkOrderDetail, private val confirmAction: (List<UpdateEquipmentInfoRequest>) -> Unit) :
    BaseBindingCard<WorkOrderDetail, CardDeviceInfoBinding>(data) {

    private val viewType = 5

    override val type: Int get() {
        return viewType
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bind(binding: CardDeviceInfoBinding, payloads: List<Any>) {
        binding.run {
            val builder = b_2
            val adapter = c_2(DeviceItemCreator.instance)
            data.getEquipmentInfoList()?.forEach {
                val deviceInfo = it.toDeviceDetail()
                // Every entry is converted again on each bind and marked non-editable, so the
                // inline list only displays statuses.
                deviceInfo.canEdit = false
                adapter.l(deviceInfo)
            }
            recyclerView.adapter = builder.g(listOf(adapter))
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            // Visible only if some entry reports getCanEdit() == true; a null or false flag counts
            // as not editable, and a null list hides the button.
            tvStatusChange.isVisible = data.getEquipmentInfoList()?.firstOrNull { it.getCanEdit() == true } != null
            tvStatusChange.setDebouncedClickListener {
                CommonUtils.getCurrentActivity()?.let { activity ->
                    val container = BottomListSheet(activity)
                    val builder2 = b_2
                    val adapter2 = c_2 { model: DeviceDetail -> DeviceStatusItem(model) { container.refresh() } }
                    data.getEquipmentInfoList()?.forEachIndexed { index, it ->
                        val deviceInfo = it.toDeviceDetail()
                        // Only the first entry gets the isFirst flag.
                        if (index == 0) deviceInfo.isFirst = true
                        adapter2.l(deviceInfo)
                    }
                    val sheetAdapter = builder2.g(listOf(adapter2))
                    container.show("修改设备状态", sheetAdapter) {
                        // 只提交状态发生变化的设备
                        val list = mutableListOf<UpdateEquipmentInfoRequest>()
                        for (index in 0 until sheetAdapter.l()) {
                            val item = sheetAdapter.V(index)
                            val device = item?.data
                            if (device != null) {
                                val oldDevice = data.getEquipmentInfoList()?.firstOrNull { it.getId() == device.id }
                                // Example: stored statuses A=1, B=2 and sheet values A=1, B=3 give
                                // one request (B's id, "3"). Sheet entries with no id match in the
                                // stored list are skipped, and when ids repeat, the first stored
                                // match is compared.
                                if (oldDevice != null && oldDevice.getEquipmentStatus() != device.equipmentStatus) {
                                    list.add(UpdateEquipmentInfoRequest(device.id, device.equipmentStatus.toString()))
                                }
                            }
                        }
                        if (list.isNotEmpty()) {
                            confirmAction(list)
                        }
                    }
                }
            }
        }
    }

    private class DeviceItemCreator: (DeviceDetail)-> WorkOrderDeviceItem {
        override fun invoke(model: DeviceDetail): WorkOrderDeviceItem {
            return WorkOrderDeviceItem(model)
        }

        companion object {
            val instance = DeviceItemCreator()
        }
    }

}
