/*
 * A bottom-sheet dialog for writing an operation record on a device, with text and picked images,
 * which it submits through DeviceOperationViewModel. Callers use show(deviceId, viewModel), which
 * sets the content, wires listeners, shows and expands the sheet, then stores the id and view
 * model that the submit handler reads later. On submit, images are loaded from the picker and
 * mapped to EquipmentFileInfo, then wrapped in an OperationRecordRequest. The dialog is dismissed
 * when the view model calls back. selfDialog holds this dialog between show and dismissDialog.
 */
package app.device

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.belberio.cpms.module_device.OperationRecordRequest
import com.belberio.cpms.module_device.databinding.DialogDeviceOperationCreateBinding
import com.belberio.lib.common.bean.EquipmentFileInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import device.network.DialogStyles

class DeviceOperationDialog : BottomSheetDialog {
    private lateinit var viewModel: DeviceOperationViewModel
    /**
     * Set to this in show and cleared by dismissDialog, so dismissDialog does nothing if show was
     * never called.
     */
    private var selfDialog: DeviceOperationDialog? = null
    private var deviceId: String = ""
    private var operationTextWatcher: TextWatcher? = null

    constructor(context: Context) : super(context, DialogStyles.DEFAULT)

    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * Inflated once on first access, and every show call reuses this same view hierarchy.
     */
    private val binding: DialogDeviceOperationCreateBinding by lazy {
        DialogDeviceOperationCreateBinding.inflate(layoutInflater)
    }

    fun dismissDialog() {
        selfDialog?.dismiss()
        selfDialog = null
    }

    private fun initListeners() {
        // Because the binding survives across show calls, text and picker are reset first so a
        // previous entry does not reappear.
        clearInputs()

        // Drops the watcher from an earlier show, so repeated calls leave exactly one watcher on
        // the field.
        operationTextWatcher?.let { binding.deviceOperationEdit.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // For example, 37 characters display as 37/100.
                    binding.deviceOperationTextCount.text = "${s.length}/100"
                    // The button is enabled only while the text is not blank.
                    binding.btnSubmit.isEnabled = !binding.deviceOperationEdit.text.toString().isBlank()
                }
            }
        }
        operationTextWatcher = watcher
        binding.deviceOperationEdit.addTextChangedListener(watcher)


        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        with(binding.imagePicker) {
            setupGrid(20)
        }
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
    }

    private fun clearInputs(){
        binding.deviceOperationEdit.text.clear()
        binding.imagePicker.resetPicker()
    }

    fun show(deviceId: String, viewModel: DeviceOperationViewModel) {
        // The content must be set before show; the state is then forced to expanded so the sheet
        // opens fully rather than peeking.
        setContentView(binding.root)
        selfDialog = this
        initListeners()
        selfDialog?.show()

        window?.let {
            selfDialog?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Stored after showing; onSubmitClick reads both, and viewModel is lateinit, so submitting
        // depends on show having run first.
        this.deviceId = deviceId
        this.viewModel = viewModel
    }

    private fun onCancelClick(it: View) {
        dismissDialog()
    }

    private fun onSubmitClick(it: View) {
        // The request is built inside this callback, so the text is read when the images finish
        // loading, not at tap time.
        binding.imagePicker.loadImages { files ->

            val imgUrls = files.map {
                // Each picked file becomes an EquipmentFileInfo with its file name, url and
                // ossFileName, a fixed "1" second argument, and null for the remaining fields.
                EquipmentFileInfo(
                    it.fileName,
                    "1",
                    it.url,
                    null,
                    it.ossFileName,
                    null,
                    null
                )
            }
            val requestBody = OperationRecordRequest(
                binding.deviceOperationEdit.text.toString(),
                imgUrls.toMutableList(),
                deviceId,
            )
            // The dialog closes only when the view model invokes this callback; otherwise it stays
            // open with the entry kept.
            viewModel.submitOperationRecord(requestBody) {
                dismissDialog()
            }
        }
    }

}
