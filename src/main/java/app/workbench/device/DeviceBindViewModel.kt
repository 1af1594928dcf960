/*
 * Holds the devices and location chosen for a work order and fills them from scanned QR codes or
 * typed ids. startScan routes a scanned code to addDevice or lookupLocation. Each of those fetches
 * details through workbenchService and publishes to devicesLiveData or locationLiveData. addDevice
 * rejects duplicates and calls checkLocation, which uses the first device in the list as the
 * reference location. Warnings appear as ConfirmDialog on the current activity. When a result
 * lacks location details, it is published only from that dialog's confirm callback.
 */
package app.workbench.device

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.collectRequest
import app.core.getCurrentActivity
import app.log.AppLogger
import app.workorder3.EditWorkOrderRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.workbench.WorkbenchApi
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ConfirmFailedDialog
import com.belberio.lib.service.ICommunityService
import form2.CommonRequest
import form2.DeviceDetail
import shop.request.LocationDetail

class DeviceBindViewModel : ViewModel() {
    val workbenchService by lazy { WorkbenchApi.instance() }
    val locationLiveData = MutableLiveData<LocationDetail>()
    /**
     * Never mutated in place; addDevice always publishes a freshly built list.
     */
    val devicesLiveData = MutableLiveData<List<DeviceDetail>>()
    /**
     * 当前社区是否为OPMS
     */
    private val opmsEnabledLazy = lazy {
        (ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
            .getCommunityName().equals("OPMS")
    }
    /**
     * Resolved on first read by looking up ICommunityService through ARouter, then cached for this
     * ViewModel; the name match is case-sensitive.
     */
    val isOpmsEnabled: Boolean by opmsEnabledLazy

    /**
     * Returns true when the list is empty, or when neither the first device nor the candidate has
     * location details; otherwise both equipmentLocation values must match. E.g. reference value X
     * with candidate value Y shows a warning and returns false. With no current activity it
     * returns false without any dialog.
     */
    fun checkLocation(device: DeviceDetail?): Boolean {
        val eq = devicesLiveData.value?.firstOrNull() ?: return true
        if ((eq.equipmentLocation?.locationDetail.isNullOrEmpty()) && (device == null || device.equipmentLocation?.locationDetail.isNullOrEmpty())) return true
        if (eq.equipmentLocation?.value != device?.equipmentLocation?.value) {
            ConfirmDialog().show(
                activity = getCurrentActivity() ?: return false,
                title = "",
                tips = "设备位于不同位置，不方便工程同事处理，请选择在同一位置设备"
            ) {}
            return false
        }
        return true
    }

    /**
     * onSuccess runs from the collectRequest result block; the response itself is not inspected.
     */
    fun editWorkOrder(editWorkOrderRequest: EditWorkOrderRequest, onSuccess: () -> Unit) {
        workbenchService.editOperationInfo(editWorkOrderRequest).collectRequest(viewModelScope) {
            onSuccess()
        }
    }

    fun addDevice(deviceId: String, fromDevice: Boolean = false) {
        workbenchService.getEquipmentInfoDetail(
            CommonRequest(
                id = deviceId,
            )
        ).collectRequest(
            viewModelScope
        ) {

            // Duplicate check by id against the current list; a repeat scan shows a warning and
            // leaves the list unchanged.
            val r = devicesLiveData.value?.firstOrNull { dev ->
                dev.id == it?.id
            }
            if (r != null) {
                ConfirmDialog().show(
                    activity = getCurrentActivity() ?: return@collectRequest,
                    title = "",
                    tips = "该设备已存在，请勿重复扫码"
                ) {}
                return@collectRequest
            }

            // On a location mismatch, checkLocation has already shown its own warning, so this
            // just stops.
            if (!checkLocation(it)) {
                return@collectRequest
            }

            // Sets the flag on the fetched object itself before it is stored.
            it?.fromDevicePage = fromDevice
            // Copies into a new list so observers receive a different instance from the current
            // value.
            val devices = arrayListOf<DeviceDetail>()
            devicesLiveData.value?.let { devices.addAll(it) }

            it?.let { devices.add(it) }
            // Only when both location fields are empty: the device is still added, but the list is
            // published only after the user confirms. Without a current activity, nothing is
            // published.
            if (it?.equipmentLocationDetail.isNullOrEmpty() && it?.equipmentLocation?.locationDetail.isNullOrEmpty()) {
                ConfirmDialog().show(
                    activity = getCurrentActivity() ?: return@collectRequest,
                    title = "",
                    tips = if (fromDevice) "无法获取设备位置信息，请手动输入位置信息 或 完善设备信息后重新发起报修" else "无法获取设备位置信息，请手动输入位置信息 或 完善设备信息后重新扫码关联。"
                ) {
                    devicesLiveData.value = devices
                }
            } else {
                devicesLiveData.value = devices
            }
        }
    }

    /**
     * Same pattern as addDevice: an empty locationDetail still publishes the result, but only from
     * the dialog's confirm callback.
     */
    fun lookupLocation(s: String) {
        workbenchService.getLocationDetail(
            CommonRequest(
                id = s
            )
        ).collectRequest(viewModelScope) {
            if (it?.locationDetail.isNullOrEmpty()) {
                ConfirmDialog().show(
                    activity = getCurrentActivity() ?: return@collectRequest,
                    title = "",
                    tips = "无法获取该位置信息，请手动输入位置信息 或 完善设备信息后重新扫码关联。"
                ) {
                    locationLiveData.value = it
                }
            } else {
                locationLiveData.value = it
            }
        }
    }

    fun startScan(activity: Activity) {
        ScanManager.getInstance().startScan(activity) {
            AppLogger.info("ScanCode", "$it")
            when (it.type) {
                // 设备二维码
                1001 -> {
                    // Codes without a qrcodeId are ignored silently.
                    it.qrcodeId?.let { id -> addDevice(id) }
                }

                // 位置二维码
                1003 -> {
                    it.qrcodeId?.let { id -> lookupLocation(id) }
                }

                else -> {
                    // Unrecognised code types only show a failure dialog; neither LiveData
                    // changes.
                    ConfirmFailedDialog().show(
                        activity = activity,
                        title = "无法识别该二维码",
                        tips = "请扫正确二维码或手动输入位置",
                        onPositiveClick = {

                        }
                    )
                }
            }
            // Releases the scanner after every result, whichever branch ran.
            ScanManager.getInstance().release()
        }
    }
}
