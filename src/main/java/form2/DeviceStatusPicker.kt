/*
 * Shows a single-choice bottom sheet of every status from getStatusNames, with the card's current
 * status pre-checked; on confirm, the chosen key is written back into the same DeviceDetail, which
 * is then passed to confirmAction.
 */
package form2

import android.annotation.SuppressLint
import app.core.CommonUtils
import com.belberio.lib.common.view.BottomFilterSheet

object DeviceStatusPicker {

    @SuppressLint("RestrictedApi")
    fun showStatusSheet(
        data: DeviceDetail,
        confirmAction: (DeviceDetail) -> Unit
    ) {
        // With no current activity the sheet is not shown and confirmAction is never called.
        val activity = CommonUtils.currentActivity ?: return

        val items = getStatusNames().map { s ->
            SingleCheckItem(
                title = s.value,
                checked = s.key == data.equipmentStatus,
                tag = s.key.toString()
            )
        }
        BottomFilterSheet(activity
            ,true,
            {}
            ,{
            val deviceData =
                it.first { item -> item.checked }
            // The tag holds the status key as a string, so it is parsed back into the Int status
            // here.
            data.equipmentStatus = deviceData.tag.toInt()
            confirmAction(data)
            }
        ).apply {
            setTitleTips("设备状态")
            show(ArrayList<SingleCheckItem>().apply { addAll(items) })
        }
    }
}
