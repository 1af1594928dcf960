/*
 * Full-screen popup for choosing device types. Its selection state lives in a
 * DeviceFilterController that is bound into the layout. Callers configure the popup inside the
 * block passed to show. There, setFilterItems and setCallback hand the items and the LongArray
 * result callback to the controller. After that, show builds the window, wires the buttons and
 * anchors it. Reset, confirm and the content area each dismiss the popup.
 */
package device.filter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.belberio.cpms.module_device.databinding.PopupDeviceTypeFilterSelectLayoutBinding
import com.belberio.cpms.module_device.model.DeviceTypeFilter
import com.belberio.lib.common.R
import popup.select.CompatPopupWindow

class DeviceTypeFilterPopup constructor(context: Context) : CompatPopupWindow(context) {

    /**
     * Each popup owns its own controller, so selections are not shared between instances.
     */
    private val viewModel = DeviceFilterController()

    private val binding by lazy { PopupDeviceTypeFilterSelectLayoutBinding.inflate(LayoutInflater.from(context)).apply {
        this.viewModel = this@DeviceTypeFilterPopup.viewModel
    }

    }

    fun setCallback(callback: (LongArray) -> Unit) {
        viewModel.selectionCallback = callback
    }

    fun setFilterItems(items: List<DeviceTypeFilter>) {
        viewModel.setItems(items)
    }

    fun show(anchor: View, function: DeviceTypeFilterPopup.() -> Unit){
        // The block runs first, so the controller has its items and callback before the layout is
        // inflated and bound to it.
        function(this)
        setContentView(binding.root)
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.popup_mask)))
        isOutsideTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // The binding observes data with the lifecycle owner found in the anchor's view tree. This
        // can be null when the tree has none.
        binding.lifecycleOwner = anchor.findViewTreeLifecycleOwner()

        binding.btnReset.setOnClickListener {
            // Reset is followed by onConfirm, so resetting reports the result the same way
            // confirming does.
            viewModel.onReset(it)
            dismiss()
            viewModel.onConfirm(it)
        }

        binding.btnConfirm.setOnClickListener{
            dismiss()
            viewModel.onConfirm(it)
        }

        binding.contentGroup.setOnClickListener {
            dismiss()
        }

        showAnchored(anchor)
    }

}
