/*
 * Collects scanned devices into an observable list and submits them in one batch request.
 * startScan opens the scanner, and a device code is resolved through getPlanInfo. onScanned then
 * appends the result after duplicate and location checks, replacing the list so observers receive
 * a new instance. submitDevices does not read the list and sends whatever requests the caller
 * builds.
 */
package app.workorder2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inspection.api.WorkOrderApi
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ConfirmFailedDialog
import app.core.CommonUtils
import form2.CommonRequest
import form2.DeviceDetail
import form2.EquipmentBatchRequest
import form2.UpdateEquipmentInfoRequest
import log.AppLogger

class DeviceScanViewModel : ViewModel() {
    val repository: WorkOrderApi by lazy { WorkOrderApi.create() }
    val devices: MutableLiveData<List<DeviceDetail>> = MutableLiveData<List<DeviceDetail>>()

    /**
     * Compares the candidate only with the first collected device; an empty or unset list accepts
     * any device.
     */
    private fun checkLocation(device: DeviceDetail?): Boolean {
        val data = devices.value
        if (!data.isNullOrEmpty()) {
            val first = data.firstOrNull()
            if (first != null) {
                val location = first.equipmentLocation
                // neither device has a location detail: nothing to compare
                if (location?.locationDetail.isNullOrEmpty() &&
                    device?.equipmentLocation?.locationDetail.isNullOrEmpty()
                ) {
                    return true
                }
                // Locations are matched by value. With device A at location X already collected, a
                // device at Y is refused while one at X passes.
                if (location?.value != device?.equipmentLocation?.value) {
                    val dialog = ConfirmDialog()
                    // With no current activity the check returns false, so the device is dropped
                    // without a dialog.
                    dialog.show(CommonUtils.getCurrentActivity() ?: return false, "", "设备位于不同位置，不方便工程同事处理，请选择在同一位置设备") {

                    }
                    return false
                }
            }
        }
        return true
    }

    private fun onScanned(code: String) {
        CommonUtils.launchRequest(repository.getPlanInfo(CommonRequest(code)), viewModelScope) { device ->
            if (devices.value?.find { it.id == device?.id } != null) {
                val dialog = ConfirmDialog()
                dialog.show(CommonUtils.getCurrentActivity() ?: return@launchRequest, "", "该设备已存在，请勿重复扫码") {

                }
                return@launchRequest
            }
            if (!checkLocation(device)) {
                return@launchRequest
            }
            // A fresh list is built rather than mutating the current value; a null device leaves
            // the contents unchanged but still reassigns the list.
            val newList = mutableListOf<DeviceDetail>()
            devices.value?.run {
                newList.addAll(this)
            }
            device?.let {
                newList.add(it)
            }
            devices.value = newList
        }
    }

    /**
     * onSuccess is called from launchRequest's result block for the batch update.
     */
    fun submitDevices(list: List<UpdateEquipmentInfoRequest>, onSuccess: () -> Unit) {
        CommonUtils.launchRequest(
            repository.batchUpdateEquipment(EquipmentBatchRequest(list)),
            viewModelScope
        ) {
            onSuccess()
        }
    }

    fun startScan(activity: Activity) {
        ScanManager.getInstance().startScan(activity) { scanCodeResultInfo ->
            AppLogger.i("ScanCode", scanCodeResultInfo.toString())
            // Type 1001 is the only scan result treated as a device code; a null qrcodeId is
            // ignored and the scanner is still released below.
            if (scanCodeResultInfo.type == 1001) {
                scanCodeResultInfo.qrcodeId?.let { onScanned(it) }
            } else {
                val dialog = ConfirmFailedDialog()
                dialog.show(
                    activity,
                    "无法识别该二维码",
                    "请重新扫正确的设备码"
                ) {
                }

            }
            // Release runs after every scan result, whatever its type.
            ScanManager.getInstance().release()
        }

    }
}
